/*
 * Base for tests needing a session: dealer 1 logs in before every test runs.
 */
package com.dalvitix.ddz;

import org.junit.Before;

/** Tests of the logged-in app: logged in as the seed's dealer 1 (Ningbo, area 3302). */
public abstract class HomeTestBase extends BackendTestBase {

    @Before
    public void logInDealer() throws Exception {
        logIn("13800000001", "123456");
    }
}
