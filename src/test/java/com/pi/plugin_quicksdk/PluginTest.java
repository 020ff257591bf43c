/*
 * Checks the login and pay plug-ins against the channel SDK classes. Each test builds a fresh game
 * activity, calls a plug-in method with a collecting callback, and asserts the PiResult codes and
 * JSON that come back, including after callbacks are unregistered.
 */
package com.pi.plugin_quicksdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pi.util.PiResult;
import com.ydzmuc.Platform;
import com.ydzmuc.User;
import com.ydzmuc.entity.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
	/**
	 * A lenient JSON order with unquoted keys and single quotes. goods_name is empty, and the pay
	 * test expects the SDK's order to show 商品 in its place, with count 2 giving "2 x".
	 */
	static final String ORDER = "{goods_name: '', goods_id: 'g1', cp_order_id: 'o1', count: 2, amount: 12, price: 6,"
			+ " goods_desc: 'gem', extras_params: 'x', server_id: 1, server_name: 1, game_role_name: 'hero',"
			+ " game_role_id: 1, game_user_level: 1, vip_level: 0, game_balance: 0, party_name: 1, role_create_time: 0}";

	private final LoginPlugin loginPlugin = new LoginPlugin();
	private final PayPlugin payPlugin = new PayPlugin();
	/**
	 * results gathers the answers to each call's own callback; heard gathers what a registered
	 * listener receives.
	 */
	private final List<PiResult<?>> results = new ArrayList<>(), heard = new ArrayList<>();
	private QuickGameActivity game;

	@Before
	public void setUp() {
		game = Robolectric.buildActivity(QuickGameActivity.class).setup().get();
	}

	@Test
	public void loginReachesCallbackAndListenerUntilUnregistered() {
		User.getInstance().setAccount(new UserInfo("u1", "alice", "t1"));
		loginPlugin.registerLoginCb(heard::add);
		loginPlugin.login(results::add);
		assertEquals(0, results.get(0).code);
		assertEquals("{\"uid\":\"u1\",\"user_name\":\"alice\",\"token\":\"t1\"}", results.get(0).data.toString());
		// The listener received the same result as the direct callback.
		assertEquals(results, heard);

		loginPlugin.unRegisterLoginCb();
		// After unregistering, a second login still answers its own callback but no longer reaches
		// the listener.
		loginPlugin.login(results::add);
		assertEquals(2, results.size());
		assertEquals(1, heard.size());
		assertEquals("quicksdk", loginPlugin.getName());
		assertEquals("quicksdk", payPlugin.getName());
	}

	@Test
	public void loginWithoutAccountIsCancelledAndFinishingActivityGetsNone() {
		User.getInstance().setAccount(null);
		loginPlugin.login(results::add);
		assertEquals(-2, results.get(0).code);

		// Once the game activity is finishing, login gives no answer at all, so results keeps its
		// single entry.
		game.finish();
		loginPlugin.login(results::add);
		assertEquals(1, results.size());
	}

	@Test
	public void logoutReachesCallbackAndListenerUntilUnregistered() {
		loginPlugin.registerLogoutCb(heard::add);
		loginPlugin.logout(results::add);
		assertEquals(0, results.get(0).code);
		assertEquals(results, heard);

		loginPlugin.unRegisterLogoutCb();
		loginPlugin.logout(results::add);
		assertEquals(2, results.size());
		assertEquals(1, heard.size());
	}

	@Test
	public void accountSwitchReachesRegisteredCbUntilUnregistered() {
		loginPlugin.registerAccountSwitchCb(results::add);
		loginPlugin.logout(result -> { });
		Platform.getInstance().switchAccountNotifier.onSuccess(new UserInfo("u2", "bob", "t2"));
		assertEquals(0, results.get(0).code);
		assertEquals("{\"uid\":\"u2\",\"user_name\":\"bob\",\"token\":\"t2\"}", results.get(0).data.toString());

		// Passing null still removes the registered switch callback.
		loginPlugin.unregisterAccountSwitchCb(null);
		Platform.getInstance().switchAccountNotifier.onSuccess(new UserInfo("u3", "eve", "t3"));
		assertEquals(1, results.size());
	}

	@Test
	public void payAnswersUnpaidForItsOrderThenAPlayedPaidAnswer() {
		payPlugin.pay(results::add, ORDER);
		assertEquals(-1, results.get(0).code);
		assertTrue(results.get(0).msg, results.get(0).msg.contains("o1: 2 x 商品"));

		// Plays the SDK's paid answer for the same order. It reaches the pay callback as the
		// second result, with code 0.
		Platform.getInstance().payNotifier.onSuccess("sdk9", "o1", "x");
		assertEquals(0, results.get(1).code);
		assertEquals("{\"sdk_order_id\":\"sdk9\",\"cp_order_id\":\"o1\",\"extras_params\":\"x\"}", results.get(1).data.toString());
	}

	@Test
	public void payWithMissingKeyGivesMinus99() {
		// Renaming cp_order_id to order_id leaves a key missing. The answer is -99, and since
		// there is only one result, the billing call that would answer unpaid is never reached.
		payPlugin.pay(results::add, ORDER.replace("cp_order_id", "order_id"));
		assertEquals(-99, results.get(0).code);
		assertEquals(1, results.size());
	}

	@Test
	public void unconfirmedPaysAreNoneAndConfirmSucceeds() {
		payPlugin.getUnconfirmPays(results::add, "{}");
		payPlugin.confirmPay(results::add, "{}");
		// Joined into one string: getUnconfirmPays answers 0 with an empty JSON array, and
		// confirmPay answers 0 with an empty object.
		assertEquals("0 [] 0 {}", results.get(0).code + " " + results.get(0).data + " " + results.get(1).code + " " + results.get(1).data);
	}
}
