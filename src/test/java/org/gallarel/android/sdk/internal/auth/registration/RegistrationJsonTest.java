/*
 * Round-trips registration and interactive-auth JSON through the helpers imported from
 * CryptoJsonTest. Those helpers read a single-quoted sample and require the written JSON to match
 * it key for key. The test also checks that missing required keys fail with Moshi's exact message.
 */
package org.gallarel.android.sdk.internal.auth.registration;

import static org.gallarel.android.sdk.internal.crypto.CryptoJsonTest.assertRejected;
import static org.gallarel.android.sdk.internal.crypto.CryptoJsonTest.roundTrip;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/** Registration and interactive-auth payloads read as the server sends them and written back. */
public class RegistrationJsonTest {

    @Test
    public void registrationPayloadsRoundTrip() throws Exception {
        // The nested auth and threepid_creds objects have to come back in the same key order, and
        // snake_case keys map to fields such as threePidCredentials and xShowMsisdn.
        RegistrationParams params = roundTrip(RegistrationParams.class, "{'auth':{'type':'m.login.email.identity','session':'sess',"
                + "'threepid_creds':{'client_secret':'cs','id_server':'id.s','sid':'sid1'}},'username':'alice','password':'pw',"
                + "'initial_device_display_name':'Phone','x_show_msisdn':true}");
        assertEquals("sid1", params.auth.threePidCredentials.sid);
        assertEquals(Boolean.TRUE, params.xShowMsisdn);
        RegistrationFlowResponse flows = roundTrip(RegistrationFlowResponse.class, "{'flows':[{'stages':['m.login.recaptcha',"
                + "'m.login.dummy']}],'completed':['m.login.recaptcha'],'session':'sess','params':{'m.login.recaptcha':{'public_key':'pk'}}}");
        assertEquals(Arrays.asList("m.login.recaptcha", "m.login.dummy"), flows.flows.get(0).stages);
        AddThreePidRegistrationParams addEmail = roundTrip(AddThreePidRegistrationParams.class,
                "{'client_secret':'cs','send_attempt':2,'next_link':'https://s/next','id_server':'id.s','email':'alice@s'}");
        assertEquals(2, addEmail.sendAttempt);
        // The phone form uses country and phone_number instead of next_link, id_server and email,
        // so all of those keys are optional on the one class.
        roundTrip(AddThreePidRegistrationParams.class, "{'client_secret':'cs','send_attempt':1,'country':'GB','phone_number':'0700'}");
        assertEquals(new SuccessResult(true), roundTrip(SuccessResult.class, "{'success':true}"));
    }

    @Test
    public void requiredKeysMissingOrNullAreRejected() throws Exception {
        // The message names the JSON key only when it differs from the field name: type has no
        // suffix, while client_secret shows as clientSecret with its JSON name.
        assertRejected(AuthParams.class, "{'session':'sess'}", "Required value 'type' missing at $");
        assertRejected(AddThreePidRegistrationParams.class, "{'send_attempt':1}", "Required value 'clientSecret' (JSON name 'client_secret') missing at $");
        assertRejected(AddThreePidRegistrationParams.class, "{'client_secret':'cs'}", "Required value 'sendAttempt' (JSON name 'send_attempt') missing at $");
    }
}
