// Stand-in for the Facebook SDK (facebook-core): the outcome of a Facebook operation.
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)

    fun onCancel()

    fun onError(error: FacebookException)
}
