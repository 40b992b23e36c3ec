// Stand-in for Firebase Common (com.google.firebase:firebase-common), not served here.
package com.google.firebase

object Firebase

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
