/*
 * Checks that PayResult copies "resultStatus" and "result" from the reply map, leaves absent keys
 * null, and accepts a null map.
 */
package com.evrilix.smallnail.utils.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PayResultTest {

    @Test
    public void readsStatusAndResultOfTheAlipayReply() {
        Map<String, String> raw = new HashMap<>();
        raw.put("resultStatus", "9000");
        raw.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}");
        raw.put("memo", "");
        PayResult paid = new PayResult(raw);
        assertEquals("9000", paid.getResultStatus());
        assertEquals(raw.get("result"), paid.getResult());

        // The same map is reused with only a status, so "result" is absent and must read back as
        // null.
        raw.clear();
        raw.put("resultStatus", "6001");
        assertEquals("6001", new PayResult(raw).getResultStatus());
        assertNull(new PayResult(raw).getResult());
        // A null map must not throw; the status simply stays null.
        assertNull(new PayResult(null).getResultStatus());
    }
}
