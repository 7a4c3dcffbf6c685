// Stand-in for the Facebook SDK (facebook-core): a failed Facebook operation.
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
