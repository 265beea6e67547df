/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dalvitix.ddz.widget;

class EmptyStub {
}
