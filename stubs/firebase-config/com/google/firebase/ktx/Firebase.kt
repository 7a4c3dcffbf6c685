// Stand-in for Firebase (firebase-common-ktx): the entry object that the remote config extension hangs on.
package com.google.firebase.ktx

object Firebase
