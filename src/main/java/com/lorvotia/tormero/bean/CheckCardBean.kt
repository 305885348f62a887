package com.lorvotia.tormero.bean

/**
 * Answer of the card-number check; validated is null when the server could not tell.
 */
data class CheckCardBean(
    var validated: Boolean?
)
