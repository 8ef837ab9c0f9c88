/*
 * Stand-in for Firebase's Kotlin extensions entry point (Firebase is not served).
 */
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
