// Stand-in for Firebase App Distribution's Kotlin extension (no registry serves
// firebase-appdistribution-api-ktx): Firebase.appDistribution gives the App Distribution instance.
package com.google.firebase.appdistribution.ktx

import com.google.firebase.appdistribution.FirebaseAppDistribution
import com.google.firebase.ktx.Firebase

val Firebase.appDistribution: FirebaseAppDistribution
    get() = FirebaseAppDistribution.getInstance()
