/*
 * Declares the dependency-injection component that fills the @Inject fields of screens, dialogs,
 * fragments and a widget, using bindings from ActivityModule plus whatever ApplicationComponent
 * exposes through its provision methods. A caller first builds an ApplicationComponent, then
 * builds this component on top of it, and then calls the matching inject overload from the
 * object's setup code before any injected field is read. Objects bound with @PerActivity are kept
 * once per component instance, so creating one component per activity gives each activity its own
 * set, while app-wide singletons are shared by all of them.
 */
package com.obreren.logistics.di.component;

import com.obreren.logistics.di.PerActivity;
import com.obreren.logistics.di.module.ActivityModule;
import com.obreren.logistics.ui.activities.AddCompanyDetailsActivity;
import com.obreren.logistics.ui.activities.AddNewAddressActivity;
import com.obreren.logistics.ui.activities.AddUserActivity;
import com.obreren.logistics.ui.activities.AddressesActivity;
import com.obreren.logistics.ui.activities.BookedOrderDetailActivity;
import com.obreren.logistics.ui.activities.BookedOrdersActivity;
import com.obreren.logistics.ui.activities.CancelOrderActivity;
import com.obreren.logistics.ui.activities.CardPaymentActivity;
import com.obreren.logistics.ui.activities.ChangeAddressActivity;
import com.obreren.logistics.ui.activities.CitySelectionActivity;
import com.obreren.logistics.ui.activities.CompletedOrderDetailActivity;
import com.obreren.logistics.ui.activities.EasyPaisaAndJazzCashPaymentActivity;
import com.obreren.logistics.ui.activities.EditAddressActivity;
import com.obreren.logistics.ui.activities.ForgotPasswordActivity;
import com.obreren.logistics.ui.activities.IndustrySelectionActivity;
import com.obreren.logistics.ui.activities.MainActivity;
import com.obreren.logistics.ui.activities.MapAddressSelectionActivity;
import com.obreren.logistics.ui.activities.MyAccountActivity;
import com.obreren.logistics.ui.activities.OrdersHistoryActivity;
import com.obreren.logistics.ui.activities.PasswordActivity;
import com.obreren.logistics.ui.activities.PendingOrderDetailsActivity;
import com.obreren.logistics.ui.activities.PendingOrdersActivity;
import com.obreren.logistics.ui.activities.PhoneNumberActivity;
import com.obreren.logistics.ui.activities.PincodeActivity;
import com.obreren.logistics.ui.activities.RejectOrderActivity;
import com.obreren.logistics.ui.activities.SearchCountriesActivity;
import com.obreren.logistics.ui.activities.SettingsActivity;
import com.obreren.logistics.ui.activities.SignUpActivity;
import com.obreren.logistics.ui.activities.SplashActivity;
import com.obreren.logistics.ui.activities.TrackingMapActivity;
import com.obreren.logistics.ui.activities.UpdateActivity;
import com.obreren.logistics.ui.activities.VoiceNoteActivity;
import com.obreren.logistics.ui.activities.WebViewActivity;
import com.obreren.logistics.ui.dialogs.AccountDeletionDialog;
import com.obreren.logistics.ui.dialogs.AdditionalPickupsDialog;
import com.obreren.logistics.ui.dialogs.BookingDateTimeSelectionDialog;
import com.obreren.logistics.ui.dialogs.CustomProgressDialog;
import com.obreren.logistics.ui.dialogs.DriverRatingDialog;
import com.obreren.logistics.ui.dialogs.VehicleSelectionDialog;
import com.obreren.logistics.ui.fragments.ConfirmationFragment;
import com.obreren.logistics.ui.fragments.EditAddressFragment;
import com.obreren.logistics.ui.fragments.HomeFragment;
import com.obreren.logistics.ui.fragments.IndexFragment;
import com.obreren.logistics.ui.fragments.PaymentsFragment;
import com.obreren.logistics.ui.fragments.PickupDropoffFragment;
import com.obreren.logistics.ui.fragments.UserFragment;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(VehicleSelectionDialog dialog);

    void inject(AdditionalPickupsDialog dialog);

    void inject(DriverRatingDialog dialog);

    void inject(AddUserActivity addUserActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(UpdateActivity updateActivity);

    void inject(MapAddressSelectionActivity mapAddressSelectionActivity);

    void inject(MyAccountActivity myAccountActivity);

    void inject(SplashActivity splashActivity);

    void inject(MainActivity mainActivity);

    void inject(AddNewAddressActivity addNewAddressActivity);

    void inject(AddressesActivity addressesActivity);

    void inject(CardPaymentActivity cardPaymentActivity);

    void inject(BookedOrdersActivity bookedOrdersActivity);

    void inject(BookedOrderDetailActivity bookedOrderDetailActivity);

    void inject(PendingOrdersActivity pendingOrdersActivity);

    void inject(PendingOrderDetailsActivity pendingOrderDetailsActivity);

    void inject(CompletedOrderDetailActivity completedOrderDetailActivity);

    void inject(CancelOrderActivity cancelOrderActivity);

    void inject(RejectOrderActivity rejectOrderActivity);

    void inject(VoiceNoteActivity voiceNoteActivity);

    void inject(SearchCountriesActivity searchCountriesActivity);

    void inject(PhoneNumberActivity phoneNumberActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(CustomProgressDialog customProgressDialog);

    void inject(SignUpActivity signUpActivity);

    void inject(CitySelectionActivity citySelectionActivity);

    void inject(IndustrySelectionActivity industrySelectionActivity);

    void inject(EditAddressFragment editAddressFragment);

    void inject(AccountDeletionDialog accountDeletionDialog);

    void inject(TrackingMapActivity trackingMapActivity);

    void inject(WebViewActivity webViewActivity);

    void inject(PasswordActivity passwordActivity);

    void inject(UserFragment userFragment);

    void inject(IndexFragment indexFragment);

    void inject(EasyPaisaAndJazzCashPaymentActivity easyPaisaAndJazzCashPaymentActivity);

    void inject(PaymentsFragment paymentsFragment);

    void inject(HomeFragment homeFragment);

    void inject(PickupDropoffFragment pickupDropoffFragment);

    void inject(EditAddressActivity editAddressActivity);

    void inject(ChangeAddressActivity changeAddressActivity);

    void inject(ConfirmationFragment confirmationFragment);

    void inject(OrdersHistoryActivity ordersHistoryActivity);

    void inject(PincodeActivity pincodeActivity);

    void inject(AddCompanyDetailsActivity addCompanyDetailsActivity);

    /**
     * The widget is injected like the screens and must be given a component before its injected
     * fields are used; until inject runs, those reference fields stay null.
     */
    void inject(PhoneNumberWidget phoneNumberWidget);

    void inject(BookingDateTimeSelectionDialog bookingDateTimeSelectionDialog);

}
