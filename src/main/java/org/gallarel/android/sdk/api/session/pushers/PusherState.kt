/*
 * Has only UNREGISTERED; renaming it changes the stored name that older records hold.
 */
package org.gallarel.android.sdk.api.session.pushers

/**
 * The registration state of a pusher, stored by name in PusherEntity.
 */
enum class PusherState {
    UNREGISTERED
}
