/*
 * Success and failure counts of a batch send, null until set.
 */
package com.lorvotia.store_partner.bean

data class BatchSendBean(var successCount: Int? = null, var failCount: Int? = null)
