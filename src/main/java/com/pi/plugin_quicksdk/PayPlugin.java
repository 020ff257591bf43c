/*
 * Implements the host's payment interface. pay() saves the callback on SdkInstance, ensures the
 * SDK is initialised for the current activity, maps the caller's JSON config into role and order
 * objects, and hands them to Payment. Only a JSON error is reported back from this class.
 * getUnconfirmPays and confirmPay keep no pending-order state and answer at once with success and
 * empty data.
 */
package com.pi.plugin_quicksdk;

import android.app.Activity;

import com.pi.plugin.interfaces.IPayPlugin;
import com.pi.util.AppUtil;
import com.pi.util.LogUtils;
import com.pi.util.PiCallback;
import com.pi.util.PiResult;
import com.ydzmuc.Payment;
import com.ydzmuc.entity.GameRoleInfo;
import com.ydzmuc.entity.OrderInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayPlugin implements IPayPlugin {
	@Override
	public String getName() {
		return SdkInstance.getInstance().getName();
	}

	@Override
	public void getUnconfirmPays(PiCallback<JSONArray> cb, String dataJson) {
		LogUtils.d("quicksdk::PayPlugin getUnconfirmPays");
		// Always reports code 0 with an empty array, so callers see no unconfirmed orders; a null
		// cb is tolerated.
		if(cb != null) {
			cb.on(new PiResult<>(0, new JSONArray()));
		}
	}

	@Override
	public void confirmPay(PiCallback<JSONObject> cb, String dataJson) {
		LogUtils.d("quicksdk::PayPlugin confirmPay");
		if(cb != null) {
			cb.on(new PiResult<>(0, new JSONObject()));
		}
	}

	@Override
	public void pay(final PiCallback<JSONObject> cb, final String jsonConfig) {
		SdkInstance.getInstance().setPayCb(cb);
		final Activity activity = AppUtil.getCurrentActivity();
		SdkInstance.getInstance().init(activity, new SdkInstance.SdkInitCallback() {
			@Override
			public void run(boolean isInit) {
				LogUtils.d("quicksdk::PayPlugin pay, isInit = " + isInit);
				try {
					// Every key read below is required: a missing key, or a count, amount or price
					// that is not numeric, throws JSONException and jumps to the -99 reply. For
					// example, {"count":"2"} still yields 2, because getInt converts numeric
					// strings.
					JSONObject jsonObject = new JSONObject(jsonConfig);

					GameRoleInfo gameRoleInfo = new GameRoleInfo();
					String goodsNameCheck = jsonObject.getString("goods_name");
					// An empty goods_name is replaced by a default label; a missing goods_name key
					// still throws.
					String goodsName = goodsNameCheck.equals("") ? "商品" : goodsNameCheck;
					gameRoleInfo.setServerID(jsonObject.getString("server_id"));
					gameRoleInfo.setServerName(jsonObject.getString("server_name"));
					gameRoleInfo.setGameRoleName(jsonObject.getString("game_role_name"));
					gameRoleInfo.setGameRoleID(jsonObject.getString("game_role_id"));
					gameRoleInfo.setGameUserLevel(jsonObject.getString("game_user_level"));
					gameRoleInfo.setVipLevel(jsonObject.getString("vip_level"));
					gameRoleInfo.setGameBalance(jsonObject.getString("game_balance"));
					gameRoleInfo.setPartyName(jsonObject.getString("party_name"));
					gameRoleInfo.setRoleCreateTime(jsonObject.getString("role_create_time"));

					OrderInfo orderInfo = new OrderInfo();
					orderInfo.setGoodsID(jsonObject.getString("goods_id"));
					orderInfo.setGoodsName(goodsName);
					orderInfo.setCpOrderID(jsonObject.getString("cp_order_id"));
					orderInfo.setCount(jsonObject.getInt("count"));
					orderInfo.setAmount(jsonObject.getDouble("amount"));
					orderInfo.setGoodsDesc(jsonObject.getString("goods_desc"));
					orderInfo.setPrice(jsonObject.getDouble("price"));
					orderInfo.setExtrasParams(jsonObject.getString("extras_params"));

					// On success this method sends no result itself; cb was handed to SdkInstance
					// at the start.
					Payment.getInstance().pay(activity, orderInfo, gameRoleInfo);
				} catch (JSONException e) {
					if(cb != null) {
						cb.on(new PiResult<JSONObject>(-99, "Json err: " + e.getMessage()));
					}
					e.printStackTrace();
				}
			}
		});
	}
}
