// Stand-in for Firebase Common KTX (com.google.firebase:firebase-common-ktx), not served here.
package com.google.firebase.ktx

object Firebase
