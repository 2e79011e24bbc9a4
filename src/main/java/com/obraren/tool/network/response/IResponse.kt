/*
 * A callback with one success method and one failure method.
 */
package com.obraren.tool.network.response

interface IResponse {
    fun onSuccess(data: Any)

    fun onFailure(code: String, error: String)
}
