/*
 * Lets the user enter a phone number, asks the server which customer it belongs to and shows the
 * returned name. setUp must run first: it binds the views, injects mNetworkHelper and caches the
 * context and the device id and model that the request later reads. Tapping the send button runs
 * the lookup on an IO thread and handles the reply on the main thread. The reply's header token,
 * customer id and name are stored in fields, and a non-200 code, an unreadable body or a failed
 * call each end in a one-button dialog. A private routine also round-trips text through a freshly
 * made RSA key pair and logs both results.
 */
package com.obreren.logistics.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obreren.logistics.R;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

public class PaymentsFragment extends BaseFragment {
    @Inject NetworkHelper mNetworkHelper;

    @BindView(R.id.pay_card_title) TextView cardTitleTextView;
    @BindView(R.id.pay_tv_customerName) TextView customerNameTextView;
    @BindView(R.id.pay_et_phoneNumber) PhoneNumberWidget phoneNumberEditText;
    @BindView(R.id.pay_pet_otp) PinEntryEditText otpEditText;

    @BindView(R.id.pay_card_number) LinearLayout mobileNumberCard;
    @BindView(R.id.pay_card_otp) LinearLayout otpCard;

    private final String customerIdMerchant = "MERCHANT_ID_PLACEHOLDER";
    private final String testMobileNumber = "920000000000";
    private String mobileNumber = "";
    private String customerId = "";
    private String customerName = "";
    /**
     * Holds the FN-Token header from the latest lookup. It is empty until a reply arrives and
     * becomes null if a reply lacks that header.
     */
    private String fnToken = "";
    private String deviceId;
    private String deviceModel;

    /**
     * Set in setUp from getActivity(). Every dialog below is built on it, so it has to be non-null
     * when a reply or error arrives.
     */
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payments, container, false);
    }

    @Override
    protected void setUp(View view) {
        // Views are bound before anything else because the last step here writes to
        // cardTitleTextView. The returned unbinder is handed to the base class.
        setUnbinder(ButterKnife.bind(this, view));
        getActivityComponent().inject(this);

        mContext = getActivity();
        deviceId = getDeviceId();
        deviceModel = getDeviceModel();
        // The title string goes through Html.fromHtml, so any markup in it shows as styling rather
        // than raw tags.
        cardTitleTextView.setText(Html.fromHtml(getString(R.string.title_link_wallet)));
    }

    @OnClick(R.id.pay_btn_sendOtp)
    public void onCustomerInfo() {
        // The number is read once per tap and kept in mobileNumber, so it records the value that
        // was sent even if the field is edited afterwards.
        mobileNumber = phoneNumberEditText.getPhoneNumber();
        showLoading("Getting customer info...");
        // The subscription is registered with the base class's disposables so it can be cleared
        // with the fragment. Results are observed on the main thread because the handlers touch
        // views and show dialogs.
        addToDisposable(mNetworkHelper.getCustomerInfo(mobileNumber, customerIdMerchant, deviceId, deviceModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    try {
                        // The header is read before the body is parsed, so the token is kept even
                        // when the body then fails to parse.
                        fnToken = response.headers().get("FN-Token");
                        // The body is stringified, parsed with Gson, then re-serialised for
                        // org.json. A null body, bad JSON or a missing code or msg key throws and
                        // lands in the catch below.
                        JsonObject reader = new JsonParser().parse(response.body().toString()).getAsJsonObject();
                        JSONObject jsonObject = new JSONObject(reader.toString());
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        // Only code 200 counts as success. For example, code 404 with msg "Not
                        // found" skips data, shows "Not found" in a dialog and leaves customerId
                        // and customerName as they were.
                        if (code == 200) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            customerId = data.getString("customerId");
                            customerName = data.getString("customerName");
                            customerNameTextView.setText(customerName);
                        } else {
                            new AlertDialog.Builder(mContext)
                                    .setMessage(msg)
                                    .setPositiveButton("OK", (dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .create()
                                    .show();
                        }
                    } catch (Exception er) {
                        // A missing data, customerId or customerName key also ends up here. The
                        // loader was already hidden above, so only the generic dialog is shown.
                        er.printStackTrace();
                        new AlertDialog.Builder(mContext)
                                .setMessage("Could not read customer info.")
                                .setPositiveButton("OK", (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .create()
                                .show();
                    }
                }, error -> {
                    // Failures emitted by the request itself arrive here. The loader is hidden
                    // first, then the throwable's message, which may be null, is shown.
                    hideLoading();
                    error.printStackTrace();
                    new AlertDialog.Builder(mContext)
                            .setMessage(error.getMessage())
                            .setPositiveButton("OK", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .create()
                            .show();
                }));
    }

    /**
     * Makes a new 512-bit key pair on each call and encrypts inputText with the private key. It
     * hex-encodes the ciphertext, decrypts it with the public key and logs both results under the
     * Encrypted and Decrypted tags. Nothing is returned or kept, and the keys are dropped when the
     * method ends.
     */
    private void rsa(String inputText) {
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(512);
            KeyPair keyPair = gen.genKeyPair();
            PublicKey publicKey = keyPair.getPublic();
            PrivateKey privateKey = keyPair.getPrivate();
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            // getBytes uses the platform default charset. Input too long for a 512-bit key makes
            // doFinal throw IllegalBlockSizeException, which is caught below.
            byte[] result = cipher.doFinal(inputText.getBytes());
            char[] output = "0123456789ABCDEF".toCharArray();
            // Each ciphertext byte takes two hex characters, so the 64-byte result of a 512-bit
            // key gives 128 characters.
            char[] encryptedInput = new char[result.length * 2];
            int i = 0;
            for (byte b : result) {
                // Masking turns the signed byte into 0 to 255. For example, byte -1 becomes 255,
                // whose high nibble 15 and low nibble 15 both map to 'F', giving "FF".
                int j = b & 0xFF;
                encryptedInput[i++] = output[j >>> 4];
                encryptedInput[i++] = output[j & 0x0F];
            }
            String hex = new String(encryptedInput);
            Cipher cipher1 = Cipher.getInstance("RSA");
            cipher1.init(Cipher.DECRYPT_MODE, publicKey);
            byte[] result1 = cipher1.doFinal(result);
            String decripted = new String(result1);
            Timber.tag("Encrypted").v(hex);
            Timber.tag("Decrypted").v(decripted);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
    }

}
