/*
 * Runs MainActivity.checkCity after CityListCallback has posted it once the city list reply is
 * handled.
 */
package com.dalvitix.ddz.activity;

class CityListTabRunnable implements Runnable {

    final CityListCallback parent;

    CityListTabRunnable(CityListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.checkCity();
    }
}
