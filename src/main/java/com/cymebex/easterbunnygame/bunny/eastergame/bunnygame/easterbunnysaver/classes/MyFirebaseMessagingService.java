package com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.classes;

import com.google.firebase.messaging.FirebaseMessagingService;

import v5.s_2;

/**
 * Receives Firebase Cloud Messaging messages through c, which takes no action.
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void c(s_2 message) {
    }

}
