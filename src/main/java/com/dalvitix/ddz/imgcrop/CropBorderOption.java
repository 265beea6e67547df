/*
 * Enumerates three crop border options, ONE2ONE, THREE2TWO and TWO2THREE, as plain constants.
 */
package com.dalvitix.ddz.imgcrop;

public enum CropBorderOption {
    ONE2ONE,THREE2TWO,TWO2THREE
}
