/*
 * Empty view model for screens that need none of their own.
 */
package com.lorvotia.common.base

class NoViewModel:BaseViewModel()
