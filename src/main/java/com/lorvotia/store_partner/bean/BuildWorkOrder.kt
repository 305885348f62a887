/*
 * Wraps one BuildWorkOrderBean in a mutable data property.
 */
package com.lorvotia.store_partner.bean

class BuildWorkOrder(var data: BuildWorkOrderBean)
