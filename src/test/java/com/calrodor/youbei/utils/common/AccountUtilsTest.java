/*
 * Checks AccountUtils in three states: before sign-in it reports no login and an empty token;
 * after TestSupport.signedIn it reports a login, the token the server stored for the cached id,
 * and the nickname; once the IM connects as another id, the login check fails, the cached id is
 * still returned and the nickname is empty.
 */
package com.calrodor.youbei.utils.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrodor.youbei.TestSupport;
import com.calrodor.youbei.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.RongIM;

/** Signed in only when a user is cached and the IM is connected as that same user. */
@RunWith(RobolectricTestRunner.class)
public class AccountUtilsTest {

    @Test
    public void signedInOnlyWhenTheCachedUserIsTheImUser() {
        assertFalse(AccountUtils.isLogin());
        assertEquals("", AccountUtils.getUserToken());

        BackendServer server = TestSupport.signedIn("13800000002", "小红");
        // The finally block stops the server even when an assertion fails.
        try {
            String id = AccountUtils.getUserId();
            assertTrue(AccountUtils.isLogin());
            assertEquals(server.state().users.get(id).token, AccountUtils.getUserToken());
            assertEquals("小红", AccountUtils.getNickname());

            RongIM.connect("another-user", null);
            assertFalse(AccountUtils.isLogin());
            assertEquals(id, AccountUtils.getUserId());
            assertEquals("", AccountUtils.getNickname());
        } finally {
            server.stop();
        }
    }
}
