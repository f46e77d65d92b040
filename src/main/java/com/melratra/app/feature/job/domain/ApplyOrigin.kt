/*
 * Process-wide object holding the tracking values sent with an apply. setDataFromQueryParameter
 * copies known query keys into the matching fields. Values persist until they are overwritten and
 * are shared by every caller, so a value set for one apply carries over to later ones.
 */
package com.melratra.app.feature.job.domain

object ApplyOrigin {

    private const val ORIGIN_QUERY_PARAM = "origem_apply"
    /**
     * Unlike the other keys, this one is visible outside the object.
     */
    const val DEVICE_QUERY_PARAM = "device_apply"
    private const val INCOMING_QUERY_PARAM = "entrada_apply"
    private const val CHANNEL_QUERY_PARAM = "canal_apply"
    private const val ACTION_QUERY_PARAM = "acao_apply"

    var origin: String? = null

    var device: String? = Device.SMARTPHONE.value

    var incoming: String? = Incoming.DIRECT.value

    var channel: String? = Channel.JOB_PAGE.value

    /**
     * No query key maps to this field; it changes only by direct assignment.
     */
    var talteVoChannel: String? = Channel.SUPER_APPLY_PAGE.value

    var action: String? = Action.NO_ACTION.value

    /**
     * Unknown or null keys are ignored. A null value clears the matching field. For example, key
     * "canal_apply" with value "x" sets channel to "x".
     */
    fun setDataFromQueryParameter(key: String?, value: String?) {
        when (key) {
            ORIGIN_QUERY_PARAM -> origin = value
            DEVICE_QUERY_PARAM -> device = value
            INCOMING_QUERY_PARAM -> incoming = value
            CHANNEL_QUERY_PARAM -> channel = value
            ACTION_QUERY_PARAM -> action = value
        }
    }

    fun setDevice(device: Device) {
        this.device = device.value
    }
}
