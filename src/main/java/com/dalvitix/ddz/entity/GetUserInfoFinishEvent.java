/*
 * Has no state, so only the type of an instance carries meaning.
 */
package com.dalvitix.ddz.entity;

public class GetUserInfoFinishEvent {
}
