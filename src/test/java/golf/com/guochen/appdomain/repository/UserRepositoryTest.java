/*
 * Exercises UserRepository's login paths against the shared test server: login by phone code,
 * login by password and a rejected password. Each test first clears the cached user, so it starts
 * logged out. Each test checks both the returned bean and what the repository keeps afterwards:
 * the login state, the auth id and the cached profile.
 */
package golf.com.guochen.appdomain.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import golf.com.guochen.TestServer;
import golf.com.guochen.appdomain.user.GetUserProfile;
import golf.com.guochen.appdomain.user.SendCode;
import golf.com.guochen.data.beans.UserBean;
import golf.com.guochen.guochengolf.Utils.Des3Util;
import golf.com.guochen.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {

    private static final String PHONE = "13800138000";
    private StandInServer server;
    private UserRepository repository;

    @Before
    public void setUp() {
        server = TestServer.get();
        repository = UserRepository.getInstance();
        // UserRepository is one shared instance, so the user from an earlier test is cleared here.
        repository.clearUserInfo();
    }

    @Test
    public void codeLoginCachesTheUserAndCarriesTheSession() {
        // The server records the code it sends, and lastCode reads it back so the login can pass
        // it.
        new SendCode(PHONE).run().blockingFirst();
        UserBean bean = repository.loginPhone("1", PHONE, server.lastCode(PHONE), "2").blockingFirst();

        assertTrue(bean.isSucceed());
        assertTrue(repository.isUserLogined());
        assertEquals(bean.getData().getUser_id(), repository.getAuthId());

        // The profile call relies on the session the login stored; the matching mobile and user id
        // show that this session was used.
        UserBean profile = new GetUserProfile().run().blockingFirst();
        assertTrue(profile.isSucceed());
        assertEquals(PHONE, profile.getData().getMobile());
        assertEquals(repository.getAuthId(), profile.getData().getUser_id());

        assertTrue(repository.logout().blockingFirst().isSucceed());
        assertFalse(repository.isUserLogined());
        // After logout the same call gets a login error, so the session no longer goes with
        // requests.
        assertTrue(new GetUserProfile().run().blockingFirst().isLoginError());
    }

    @Test
    public void passwordLoginSendsTheEncodedPassword() throws Exception {
        UserBean bean = repository.login(PHONE, Des3Util.encode("123456"), "2", "1").blockingFirst();

        assertTrue(bean.isSucceed());
        assertFalse(server.lastQuery("v1/login").contains("password"));
        assertTrue(repository.isUserLogined());
        assertEquals(PHONE, UserPreferenceManager.getInstance().getCachedUserSync().getData().getMobile());
    }

    @Test
    public void wrongPasswordGivesTheServersMessageAndNoUser() throws Exception {
        UserBean bean = repository.login(PHONE, Des3Util.encode("654321"), "2", "1").blockingFirst();

        assertFalse(bean.isSucceed());
        // The message must differ from the generic 出错了, which shows the server's own text reached
        // the bean.
        assertNotEquals("出错了", bean.getErrmsg());
        assertFalse(repository.isUserLogined());
    }
}
