/*
 * Implements ActivityComponent as a Dagger component that fills the injectable fields of the app's
 * activities, fragments, dialogs and one widget. A caller gets a Builder from builder(), supplies
 * an ActivityModule and an ApplicationComponent, and calls build(), which stops with an exception
 * if either is missing. Each public inject overload forwards to a private helper that calls the
 * matching MembersInjector setters one after another and returns the same instance.
 * Application-level helpers are fetched from the application component on every setter call and
 * checked for null. Context-bound helpers and list adapters are built new from the module's
 * context each time one is requested, so nothing is cached between injections.
 */
package com.obreren.logistics.di.component;

import com.obreren.logistics.di.module.ActivityModule;
import com.obreren.logistics.di.module.ActivityModule_ProvideContextFactory;
import com.obreren.logistics.ui.activities.AddCompanyDetailsActivity;
import com.obreren.logistics.ui.activities.AddCompanyDetailsActivity_MembersInjector;
import com.obreren.logistics.ui.activities.AddNewAddressActivity;
import com.obreren.logistics.ui.activities.AddNewAddressActivity_MembersInjector;
import com.obreren.logistics.ui.activities.AddUserActivity;
import com.obreren.logistics.ui.activities.AddUserActivity_MembersInjector;
import com.obreren.logistics.ui.activities.AddressesActivity;
import com.obreren.logistics.ui.activities.AddressesActivity_MembersInjector;
import com.obreren.logistics.ui.activities.BookedOrderDetailActivity;
import com.obreren.logistics.ui.activities.BookedOrderDetailActivity_MembersInjector;
import com.obreren.logistics.ui.activities.BookedOrdersActivity;
import com.obreren.logistics.ui.activities.BookedOrdersActivity_MembersInjector;
import com.obreren.logistics.ui.activities.CancelOrderActivity;
import com.obreren.logistics.ui.activities.CancelOrderActivity_MembersInjector;
import com.obreren.logistics.ui.activities.CardPaymentActivity;
import com.obreren.logistics.ui.activities.CardPaymentActivity_MembersInjector;
import com.obreren.logistics.ui.activities.ChangeAddressActivity;
import com.obreren.logistics.ui.activities.ChangeAddressActivity_MembersInjector;
import com.obreren.logistics.ui.activities.CitySelectionActivity;
import com.obreren.logistics.ui.activities.CitySelectionActivity_MembersInjector;
import com.obreren.logistics.ui.activities.CompletedOrderDetailActivity;
import com.obreren.logistics.ui.activities.CompletedOrderDetailActivity_MembersInjector;
import com.obreren.logistics.ui.activities.EasyPaisaAndJazzCashPaymentActivity;
import com.obreren.logistics.ui.activities.EasyPaisaAndJazzCashPaymentActivity_MembersInjector;
import com.obreren.logistics.ui.activities.EditAddressActivity;
import com.obreren.logistics.ui.activities.ForgotPasswordActivity;
import com.obreren.logistics.ui.activities.ForgotPasswordActivity_MembersInjector;
import com.obreren.logistics.ui.activities.IndustrySelectionActivity;
import com.obreren.logistics.ui.activities.IndustrySelectionActivity_MembersInjector;
import com.obreren.logistics.ui.activities.MainActivity;
import com.obreren.logistics.ui.activities.MainActivity_MembersInjector;
import com.obreren.logistics.ui.activities.MapAddressSelectionActivity;
import com.obreren.logistics.ui.activities.MapAddressSelectionActivity_MembersInjector;
import com.obreren.logistics.ui.activities.MyAccountActivity;
import com.obreren.logistics.ui.activities.MyAccountActivity_MembersInjector;
import com.obreren.logistics.ui.activities.OrdersHistoryActivity;
import com.obreren.logistics.ui.activities.OrdersHistoryActivity_MembersInjector;
import com.obreren.logistics.ui.activities.PasswordActivity;
import com.obreren.logistics.ui.activities.PasswordActivity_MembersInjector;
import com.obreren.logistics.ui.activities.PendingOrderDetailsActivity;
import com.obreren.logistics.ui.activities.PendingOrderDetailsActivity_MembersInjector;
import com.obreren.logistics.ui.activities.PendingOrdersActivity;
import com.obreren.logistics.ui.activities.PendingOrdersActivity_MembersInjector;
import com.obreren.logistics.ui.activities.PhoneNumberActivity;
import com.obreren.logistics.ui.activities.PhoneNumberActivity_MembersInjector;
import com.obreren.logistics.ui.activities.PincodeActivity;
import com.obreren.logistics.ui.activities.PincodeActivity_MembersInjector;
import com.obreren.logistics.ui.activities.RejectOrderActivity;
import com.obreren.logistics.ui.activities.RejectOrderActivity_MembersInjector;
import com.obreren.logistics.ui.activities.SearchCountriesActivity;
import com.obreren.logistics.ui.activities.SearchCountriesActivity_MembersInjector;
import com.obreren.logistics.ui.activities.SettingsActivity;
import com.obreren.logistics.ui.activities.SettingsActivity_MembersInjector;
import com.obreren.logistics.ui.activities.SignUpActivity;
import com.obreren.logistics.ui.activities.SignUpActivity_MembersInjector;
import com.obreren.logistics.ui.activities.SplashActivity;
import com.obreren.logistics.ui.activities.SplashActivity_MembersInjector;
import com.obreren.logistics.ui.activities.TrackingMapActivity;
import com.obreren.logistics.ui.activities.TrackingMapActivity_MembersInjector;
import com.obreren.logistics.ui.activities.UpdateActivity;
import com.obreren.logistics.ui.activities.UpdateActivity_MembersInjector;
import com.obreren.logistics.ui.activities.VoiceNoteActivity;
import com.obreren.logistics.ui.activities.VoiceNoteActivity_MembersInjector;
import com.obreren.logistics.ui.activities.WebViewActivity;
import com.obreren.logistics.ui.activities.WebViewActivity_MembersInjector;
import com.obreren.logistics.ui.adapters.AdditionalPickupsAdapter;
import com.obreren.logistics.ui.adapters.CitiesAdapter;
import com.obreren.logistics.ui.adapters.IndustriesAdapter;
import com.obreren.logistics.ui.adapters.VehiclesAdapter;
import com.obreren.logistics.ui.dialogs.AccountDeletionDialog;
import com.obreren.logistics.ui.dialogs.AccountDeletionDialog_MembersInjector;
import com.obreren.logistics.ui.dialogs.AdditionalPickupsDialog;
import com.obreren.logistics.ui.dialogs.AdditionalPickupsDialog_MembersInjector;
import com.obreren.logistics.ui.dialogs.BookingDateTimeSelectionDialog;
import com.obreren.logistics.ui.dialogs.BookingDateTimeSelectionDialog_MembersInjector;
import com.obreren.logistics.ui.dialogs.CustomProgressDialog;
import com.obreren.logistics.ui.dialogs.DriverRatingDialog;
import com.obreren.logistics.ui.dialogs.DriverRatingDialog_MembersInjector;
import com.obreren.logistics.ui.dialogs.VehicleSelectionDialog;
import com.obreren.logistics.ui.dialogs.VehicleSelectionDialog_MembersInjector;
import com.obreren.logistics.ui.fragments.ConfirmationFragment;
import com.obreren.logistics.ui.fragments.ConfirmationFragment_MembersInjector;
import com.obreren.logistics.ui.fragments.EditAddressFragment;
import com.obreren.logistics.ui.fragments.EditAddressFragment_MembersInjector;
import com.obreren.logistics.ui.fragments.HomeFragment;
import com.obreren.logistics.ui.fragments.HomeFragment_MembersInjector;
import com.obreren.logistics.ui.fragments.IndexFragment;
import com.obreren.logistics.ui.fragments.IndexFragment_MembersInjector;
import com.obreren.logistics.ui.fragments.PaymentsFragment;
import com.obreren.logistics.ui.fragments.PaymentsFragment_MembersInjector;
import com.obreren.logistics.ui.fragments.PickupDropoffFragment;
import com.obreren.logistics.ui.fragments.PickupDropoffFragment_MembersInjector;
import com.obreren.logistics.ui.fragments.UserFragment;
import com.obreren.logistics.ui.fragments.UserFragment_MembersInjector;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;
import com.obreren.logistics.ui.widget.PhoneNumberWidget_MembersInjector;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.StringUtils_Factory;
import com.obreren.logistics.utils.StringUtils_MembersInjector;
import com.obreren.logistics.utils.UiUtils;

import dagger.internal.Preconditions;

/**
 * Holds only the two references copied from the Builder. Every dependency is either fetched
 * through applicationComponent or built from activityModule's context at the moment an inject
 * helper needs it.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of the context passed to every UiUtils, StringUtils, AnimationUtils and adapter built
   * here. It is set once in initialize and then only read.
   */
  private ActivityModule activityModule;

  private ApplicationComponent applicationComponent;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or
   * application component. Both fields are therefore non-null once construction finishes.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call, so two callers never share builder state. build()
   * must be given both inputs before it will return a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new UiUtils from the module's context on every call. Injecting two screens gives them
   * two separate UiUtils objects, and injecting the same screen twice builds a second one.
   */
  private UiUtils getUiUtils() {
    return new UiUtils(ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Creates the StringUtils through its factory with the module's context, then passes it through
   * injectStringUtils so its preferences helper is set before any target receives it. If the
   * application component returns a null preferences helper, a NullPointerException is thrown and
   * no StringUtils is handed out.
   */
  private StringUtils getStringUtils() {
    return injectStringUtils(
      StringUtils_Factory.newStringUtils(
          ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule)));
  }

  /**
   * Like getUiUtils, this builds a fresh AnimationUtils per request. It is used only by the order
   * screens, HomeFragment, MyAccountActivity and UserFragment.
   */
  private AnimationUtils getAnimationUtils() {
    return new AnimationUtils(
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Builds a new CitiesAdapter bound to the module's context. Only injectCitySelectionActivity
   * asks for it, so each city-selection screen gets its own adapter.
   */
  private CitiesAdapter getCitiesAdapter() {
    return new CitiesAdapter(
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * The only adapter that needs an application-level dependency, the object returned by
   * getPicasso(). If that call yields null, checkNotNull throws before the adapter is built, and
   * the failure shows up while a VehicleSelectionDialog is being injected.
   */
  private VehiclesAdapter getVehiclesAdapter() {
    return new VehiclesAdapter(
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule),
        Preconditions.checkNotNull(
            applicationComponent.getPicasso(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new AdditionalPickupsAdapter from the module's context. Its only caller is
   * injectAdditionalPickupsDialog.
   */
  private AdditionalPickupsAdapter getAdditionalPickupsAdapter() {
    return new AdditionalPickupsAdapter(
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Builds a new IndustriesAdapter from the module's context. Its only caller is
   * injectIndustrySelectionActivity.
   */
  private IndustriesAdapter getIndustriesAdapter() {
    return new IndustriesAdapter(
        ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
  }

  /**
   * Copies the two references out of the Builder. Changes made to the Builder after build()
   * returns do not reach this component, and calling build() again on the same Builder creates a
   * separate component.
   */
  private void initialize(final Builder builder) {
    // Both values were already checked non-null by build(), so no further check is made here.
    this.applicationComponent = builder.applicationComponent;
    this.activityModule = builder.activityModule;
  }

  /**
   * Public entry point for splash injection. Java picks an overload by the argument's declared
   * type, so an object passed through a supertype reference reaches the overload for that
   * supertype, not its own.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    // The returned instance is the same object that was passed in. It is ignored here because the
    // helper changes the object in place.
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(SignUpActivity signUpActivity) {
    injectSignUpActivity(signUpActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  @Override
  public void inject(PincodeActivity pincodeActivity) {
    injectPincodeActivity(pincodeActivity);
  }

  /**
   * The main activity receives only application-level helpers and a UiUtils. It gets no
   * StringUtils or adapter.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(AddCompanyDetailsActivity addCompanyDetailsActivity) {
    injectAddCompanyDetailsActivity(addCompanyDetailsActivity);
  }

  @Override
  public void inject(UpdateActivity updateActivity) {
    injectUpdateActivity(updateActivity);
  }

  @Override
  public void inject(AddNewAddressActivity addNewAddressActivity) {
    injectAddNewAddressActivity(addNewAddressActivity);
  }

  @Override
  public void inject(AddUserActivity addUserActivity) {
    injectAddUserActivity(addUserActivity);
  }

  @Override
  public void inject(PendingOrderDetailsActivity pendingOrderDetailsActivity) {
    injectPendingOrderDetailsActivity(pendingOrderDetailsActivity);
  }

  @Override
  public void inject(BookedOrderDetailActivity bookedOrderDetailActivity) {
    injectBookedOrderDetailActivity(bookedOrderDetailActivity);
  }

  @Override
  public void inject(CompletedOrderDetailActivity completedOrderDetailActivity) {
    injectCompletedOrderDetailActivity(completedOrderDetailActivity);
  }

  @Override
  public void inject(SearchCountriesActivity searchCountriesActivity) {
    injectSearchCountriesActivity(searchCountriesActivity);
  }

  @Override
  public void inject(CitySelectionActivity citySelectionActivity) {
    injectCitySelectionActivity(citySelectionActivity);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void inject(MapAddressSelectionActivity mapAddressSelectionActivity) {
    injectMapAddressSelectionActivity(mapAddressSelectionActivity);
  }

  /**
   * Fragments go through the same path as activities. The caller decides when to call this, and
   * the fields stay unset until it does.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(IndexFragment indexFragment) {
    injectIndexFragment(indexFragment);
  }

  @Override
  public void inject(PickupDropoffFragment pickupDropoffFragment) {
    injectPickupDropoffFragment(pickupDropoffFragment);
  }

  @Override
  public void inject(ConfirmationFragment confirmationFragment) {
    injectConfirmationFragment(confirmationFragment);
  }

  /**
   * This dialog needs only the preferences helper, so its injection touches nothing built from the
   * module's context.
   */
  @Override
  public void inject(BookingDateTimeSelectionDialog bookingDateTimeSelectionDialog) {
    injectBookingDateTimeSelectionDialog(bookingDateTimeSelectionDialog);
  }

  @Override
  public void inject(MyAccountActivity myAccountActivity) {
    injectMyAccountActivity(myAccountActivity);
  }

  @Override
  public void inject(AddressesActivity addressesActivity) {
    injectAddressesActivity(addressesActivity);
  }

  @Override
  public void inject(EditAddressFragment editAddressFragment) {
    injectEditAddressFragment(editAddressFragment);
  }

  /**
   * Returns without touching the instance. This component sets no fields on EditAddressActivity,
   * so anything it reads must be set by some other means.
   */
  @Override
  public void inject(EditAddressActivity editAddressActivity) {}

  /**
   * Forwards to the helper that gives UserFragment the common helper set plus AnimationUtils.
   */
  @Override
  public void inject(UserFragment userFragment) {
    injectUserFragment(userFragment);
  }

  @Override
  public void inject(PendingOrdersActivity pendingOrdersActivity) {
    injectPendingOrdersActivity(pendingOrdersActivity);
  }

  @Override
  public void inject(BookedOrdersActivity bookedOrdersActivity) {
    injectBookedOrdersActivity(bookedOrdersActivity);
  }

  @Override
  public void inject(OrdersHistoryActivity ordersHistoryActivity) {
    injectOrdersHistoryActivity(ordersHistoryActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  /**
   * Payments fragment injection sets a single field, the network helper.
   */
  @Override
  public void inject(PaymentsFragment paymentsFragment) {
    injectPaymentsFragment(paymentsFragment);
  }

  /**
   * Triggers construction of a VehiclesAdapter, which reaches the application component's
   * getPicasso() method.
   */
  @Override
  public void inject(VehicleSelectionDialog vehicleSelectionDialog) {
    injectVehicleSelectionDialog(vehicleSelectionDialog);
  }

  /**
   * A widget, not an activity or fragment. It is injected through the same component and receives
   * only the preferences helper.
   */
  @Override
  public void inject(PhoneNumberWidget phoneNumberWidget) {
    injectPhoneNumberWidget(phoneNumberWidget);
  }

  /**
   * Returns without touching the instance. This component sets no fields on CustomProgressDialog.
   */
  @Override
  public void inject(CustomProgressDialog customProgressDialog) {}

  @Override
  public void inject(AdditionalPickupsDialog additionalPickupsDialog) {
    injectAdditionalPickupsDialog(additionalPickupsDialog);
  }

  /**
   * Forwards to the helper for this payment activity. Unlike CardPaymentActivity, it also receives
   * the JSON parse utils.
   */
  @Override
  public void inject(EasyPaisaAndJazzCashPaymentActivity easyPaisaAndJazzCashPaymentActivity) {
    injectEasyPaisaAndJazzCashPaymentActivity(easyPaisaAndJazzCashPaymentActivity);
  }

  @Override
  public void inject(CardPaymentActivity cardPaymentActivity) {
    injectCardPaymentActivity(cardPaymentActivity);
  }

  @Override
  public void inject(PhoneNumberActivity phoneNumberActivity) {
    injectPhoneNumberActivity(phoneNumberActivity);
  }

  @Override
  public void inject(IndustrySelectionActivity industrySelectionActivity) {
    injectIndustrySelectionActivity(industrySelectionActivity);
  }

  @Override
  public void inject(PasswordActivity passwordActivity) {
    injectPasswordActivity(passwordActivity);
  }

  @Override
  public void inject(ChangeAddressActivity changeAddressActivity) {
    injectChangeAddressActivity(changeAddressActivity);
  }

  @Override
  public void inject(TrackingMapActivity trackingMapActivity) {
    injectTrackingMapActivity(trackingMapActivity);
  }

  @Override
  public void inject(VoiceNoteActivity voiceNoteActivity) {
    injectVoiceNoteActivity(voiceNoteActivity);
  }

  @Override
  public void inject(CancelOrderActivity cancelOrderActivity) {
    injectCancelOrderActivity(cancelOrderActivity);
  }

  @Override
  public void inject(RejectOrderActivity rejectOrderActivity) {
    injectRejectOrderActivity(rejectOrderActivity);
  }

  /**
   * The rating dialog gets network, preferences and JSON helpers only. It gets no UiUtils.
   */
  @Override
  public void inject(DriverRatingDialog driverRatingDialog) {
    injectDriverRatingDialog(driverRatingDialog);
  }

  /**
   * Of all the helpers here, the account deletion helper alone sets StringUtils after every
   * application-level field.
   */
  @Override
  public void inject(AccountDeletionDialog accountDeletionDialog) {
    injectAccountDeletionDialog(accountDeletionDialog);
  }

  /**
   * Sets five fields: network, preferences and JSON helpers, a new UiUtils, and the click-stream
   * helper. The setters run in this order, so if the click-stream lookup returns null, the first
   * four fields are already set when the exception escapes.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // Each application-level value is fetched from the component right here rather than from a
    // field, so every setter makes its own call to the application component.
    SplashActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    // Uses a UiUtils built just now for this instance. It is not shared with any other injected
    // object.
    SplashActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    // Only SplashActivity, HomeFragment and IndexFragment receive the click-stream helper in this
    // component.
    SplashActivity_MembersInjector.injectClickStreamHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getClickStreamHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // Handing back the argument lets the helper be used as an expression. The public inject
    // overload discards the value.
    return instance;
  }

  /**
   * Finishes a StringUtils that was just built by getStringUtils. Setting its preferences helper
   * here, after construction, is what lets every StringUtils handed out carry one.
   */
  private StringUtils injectStringUtils(StringUtils instance) {
    StringUtils_MembersInjector.injectPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets StringUtils first, then the JSON, network and preferences helpers, then UiUtils. The
   * preferences helper is requested twice, once inside getStringUtils and once for the activity.
   * Whether both calls return the same object depends on the application component.
   */
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    SignUpActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    SignUpActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    SignUpActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    SignUpActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    SignUpActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Same five dependencies as SignUpActivity in a different order: JSON, StringUtils, UiUtils,
   * network, preferences. PasswordActivity uses this exact order too.
   */
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    // Both context-bound helpers are created in the middle of the sequence. A failure while
    // building StringUtils therefore leaves only the JSON helper set.
    ForgotPasswordActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    ForgotPasswordActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    ForgotPasswordActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Context-bound helpers come first here: UiUtils, then StringUtils. After them come the JSON,
   * network and preferences helpers.
   */
  private PincodeActivity injectPincodeActivity(PincodeActivity instance) {
    PincodeActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    PincodeActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    PincodeActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    PincodeActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    PincodeActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets preferences, network and JSON helpers and then UiUtils through a setter named
   * injectUiUtils rather than injectMUiUtils.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Uses the same five dependencies and order as SignUpActivity: StringUtils, JSON, network,
   * preferences, UiUtils.
   */
  private AddCompanyDetailsActivity injectAddCompanyDetailsActivity(
      AddCompanyDetailsActivity instance) {
    AddCompanyDetailsActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    AddCompanyDetailsActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    AddCompanyDetailsActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    AddCompanyDetailsActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    AddCompanyDetailsActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Same five dependencies and order as AddCompanyDetailsActivity. Each call builds its own
   * StringUtils and UiUtils.
   */
  private UpdateActivity injectUpdateActivity(UpdateActivity instance) {
    UpdateActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    UpdateActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    UpdateActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    UpdateActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    UpdateActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Same five dependencies and order as SignUpActivity, with fresh context-bound helpers per call.
   */
  private AddNewAddressActivity injectAddNewAddressActivity(AddNewAddressActivity instance) {
    AddNewAddressActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    AddNewAddressActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    AddNewAddressActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    AddNewAddressActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    AddNewAddressActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Same five dependencies and order as SignUpActivity. The StringUtils is finished with its
   * preferences helper before the activity receives it.
   */
  private AddUserActivity injectAddUserActivity(AddUserActivity instance) {
    AddUserActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    AddUserActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    AddUserActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    AddUserActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    AddUserActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Six fields: the five common ones plus AnimationUtils, which is set just before UiUtils. The
   * same pattern is used by the booked and completed order detail activities and the three order
   * list activities.
   */
  private PendingOrderDetailsActivity injectPendingOrderDetailsActivity(
      PendingOrderDetailsActivity instance) {
    PendingOrderDetailsActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    PendingOrderDetailsActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    PendingOrderDetailsActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    PendingOrderDetailsActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // A new AnimationUtils is built per injection from the module's context. Two detail screens
    // open at once therefore do not share one.
    PendingOrderDetailsActivity_MembersInjector.injectAnimationUtils(
        instance, getAnimationUtils());
    PendingOrderDetailsActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Mirrors injectPendingOrderDetailsActivity: StringUtils, JSON, network, preferences,
   * AnimationUtils, UiUtils.
   */
  private BookedOrderDetailActivity injectBookedOrderDetailActivity(
      BookedOrderDetailActivity instance) {
    BookedOrderDetailActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    BookedOrderDetailActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    BookedOrderDetailActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BookedOrderDetailActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BookedOrderDetailActivity_MembersInjector.injectAnimationUtils(instance, getAnimationUtils());
    BookedOrderDetailActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Mirrors injectPendingOrderDetailsActivity field for field and in the same order.
   */
  private CompletedOrderDetailActivity injectCompletedOrderDetailActivity(
      CompletedOrderDetailActivity instance) {
    CompletedOrderDetailActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    CompletedOrderDetailActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    CompletedOrderDetailActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    CompletedOrderDetailActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    CompletedOrderDetailActivity_MembersInjector.injectAnimationUtils(instance, getAnimationUtils());
    CompletedOrderDetailActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Needs only preferences and a UiUtils, so it never asks the application component for network
   * or JSON helpers.
   */
  private SearchCountriesActivity injectSearchCountriesActivity(
      SearchCountriesActivity instance) {
    SearchCountriesActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    SearchCountriesActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Sets the preferences helper, then a new CitiesAdapter built from the module's context. No
   * UiUtils is set for this screen.
   */
  private CitySelectionActivity injectCitySelectionActivity(CitySelectionActivity instance) {
    CitySelectionActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    CitySelectionActivity_MembersInjector.injectMAdapter(instance, getCitiesAdapter());
    return instance;
  }

  /**
   * Preferences helper plus a fresh UiUtils. The map address screen below uses the same pair.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    WebViewActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Preferences helper plus a fresh UiUtils, the same pair as WebViewActivity and
   * SearchCountriesActivity.
   */
  private MapAddressSelectionActivity injectMapAddressSelectionActivity(
      MapAddressSelectionActivity instance) {
    MapAddressSelectionActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    MapAddressSelectionActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Sets seven fields, the largest set of any target here: preferences, StringUtils, JSON,
   * network, AnimationUtils, UiUtils and the click-stream helper. Three context-bound objects are
   * built for one fragment.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectMStringUtils(instance, getStringUtils());
    HomeFragment_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectAnimationUtils(instance, getAnimationUtils());
    HomeFragment_MembersInjector.injectMUiUtils(instance, getUiUtils());
    HomeFragment_MembersInjector.injectClickStreamHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getClickStreamHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets five fields through setters without the M prefix: preferences, network, JSON, UiUtils and
   * the click-stream helper. It gets no StringUtils or AnimationUtils.
   */
  private IndexFragment injectIndexFragment(IndexFragment instance) {
    IndexFragment_MembersInjector.injectPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    IndexFragment_MembersInjector.injectNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    IndexFragment_MembersInjector.injectJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    IndexFragment_MembersInjector.injectUiUtils(instance, getUiUtils());
    IndexFragment_MembersInjector.injectClickStreamHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getClickStreamHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets preferences, network and JSON helpers only. Nothing context-bound is built, so the
   * activity module's context is not read during this injection.
   */
  private PickupDropoffFragment injectPickupDropoffFragment(PickupDropoffFragment instance) {
    PickupDropoffFragment_MembersInjector.injectPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    PickupDropoffFragment_MembersInjector.injectNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    PickupDropoffFragment_MembersInjector.injectJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three application-level fields and order as PickupDropoffFragment. No UiUtils or
   * StringUtils is set.
   */
  private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
    ConfirmationFragment_MembersInjector.injectPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    ConfirmationFragment_MembersInjector.injectNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    ConfirmationFragment_MembersInjector.injectJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A single preferences helper. A null from getPreferencesHelper throws before the setter runs,
   * so the dialog's field is left as it was.
   */
  private BookingDateTimeSelectionDialog injectBookingDateTimeSelectionDialog(
      BookingDateTimeSelectionDialog instance) {
    BookingDateTimeSelectionDialog_MembersInjector.injectPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets preferences, network, JSON, AnimationUtils and a UiUtils. The UiUtils goes through the
   * setter injectMUiUtls, whose name differs from the other targets'.
   */
  private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
    MyAccountActivity_MembersInjector.injectPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    MyAccountActivity_MembersInjector.injectNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    MyAccountActivity_MembersInjector.injectJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    MyAccountActivity_MembersInjector.injectAnimationUtils(instance, getAnimationUtils());
    MyAccountActivity_MembersInjector.injectMUiUtls(instance, getUiUtils());
    return instance;
  }

  /**
   * Same five dependencies and order as SignUpActivity: StringUtils, JSON, network, preferences,
   * UiUtils.
   */
  private AddressesActivity injectAddressesActivity(AddressesActivity instance) {
    AddressesActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    AddressesActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    AddressesActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    AddressesActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    AddressesActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Same five dependencies and order as AddressesActivity. Each fragment instance receives its own
   * StringUtils and UiUtils.
   */
  private EditAddressFragment injectEditAddressFragment(EditAddressFragment instance) {
    EditAddressFragment_MembersInjector.injectMStringUtils(instance, getStringUtils());
    EditAddressFragment_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    EditAddressFragment_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    EditAddressFragment_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    EditAddressFragment_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * The common five plus AnimationUtils, set just before UiUtils, matching the order list
   * activities.
   */
  private UserFragment injectUserFragment(UserFragment instance) {
    UserFragment_MembersInjector.injectMStringUtils(instance, getStringUtils());
    UserFragment_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    UserFragment_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    UserFragment_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    UserFragment_MembersInjector.injectAnimationUtils(instance, getAnimationUtils());
    UserFragment_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Six fields in the order StringUtils, JSON, network, preferences, AnimationUtils, UiUtils. This
   * order is shared with the booked and history lists.
   */
  private PendingOrdersActivity injectPendingOrdersActivity(PendingOrdersActivity instance) {
    PendingOrdersActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    PendingOrdersActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    PendingOrdersActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    PendingOrdersActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    PendingOrdersActivity_MembersInjector.injectAnimationUtils(instance, getAnimationUtils());
    PendingOrdersActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Same six dependencies and order as PendingOrdersActivity.
   */
  private BookedOrdersActivity injectBookedOrdersActivity(BookedOrdersActivity instance) {
    BookedOrdersActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    BookedOrdersActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    BookedOrdersActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BookedOrdersActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BookedOrdersActivity_MembersInjector.injectAnimationUtils(instance, getAnimationUtils());
    BookedOrdersActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Same six dependencies and order as PendingOrdersActivity.
   */
  private OrdersHistoryActivity injectOrdersHistoryActivity(OrdersHistoryActivity instance) {
    OrdersHistoryActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    OrdersHistoryActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    OrdersHistoryActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    OrdersHistoryActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    OrdersHistoryActivity_MembersInjector.injectAnimationUtils(instance, getAnimationUtils());
    OrdersHistoryActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * The common five fields with no AnimationUtils, in the same order as SignUpActivity.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    SettingsActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    SettingsActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    SettingsActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    SettingsActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Only the network helper is set. A null from getNetworkHelper leaves the fragment with no
   * injected fields.
   */
  private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
    PaymentsFragment_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The only field is a new VehiclesAdapter, whose construction itself requires a non-null result
   * from getPicasso().
   */
  private VehicleSelectionDialog injectVehicleSelectionDialog(VehicleSelectionDialog instance) {
    VehicleSelectionDialog_MembersInjector.injectMAdapter(instance, getVehiclesAdapter());
    return instance;
  }

  /**
   * Only the preferences helper is set. It is fetched from the application component at injection
   * time.
   */
  private PhoneNumberWidget injectPhoneNumberWidget(PhoneNumberWidget instance) {
    PhoneNumberWidget_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The only field is a new AdditionalPickupsAdapter built from the module's context. No
   * application-level object is requested.
   */
  private AdditionalPickupsDialog injectAdditionalPickupsDialog(AdditionalPickupsDialog instance) {
    AdditionalPickupsDialog_MembersInjector.injectMAdapter(instance, getAdditionalPickupsAdapter());
    return instance;
  }

  /**
   * Sets preferences, network and JSON helpers, then a fresh UiUtils, in that order.
   */
  private EasyPaisaAndJazzCashPaymentActivity injectEasyPaisaAndJazzCashPaymentActivity(
      EasyPaisaAndJazzCashPaymentActivity instance) {
    EasyPaisaAndJazzCashPaymentActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    EasyPaisaAndJazzCashPaymentActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    EasyPaisaAndJazzCashPaymentActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    EasyPaisaAndJazzCashPaymentActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Sets preferences and network helpers and a UiUtils. Unlike the payment activity above, it
   * receives no JSON parse utils.
   */
  private CardPaymentActivity injectCardPaymentActivity(CardPaymentActivity instance) {
    CardPaymentActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    CardPaymentActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    CardPaymentActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Network helper first, then the preferences helper through a setter without the M prefix, then
   * JSON and UiUtils.
   */
  private PhoneNumberActivity injectPhoneNumberActivity(PhoneNumberActivity instance) {
    PhoneNumberActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    PhoneNumberActivity_MembersInjector.injectPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    PhoneNumberActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    PhoneNumberActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Sets the preferences helper, then a new IndustriesAdapter. No UiUtils or network helper is
   * set.
   */
  private IndustrySelectionActivity injectIndustrySelectionActivity(
      IndustrySelectionActivity instance) {
    IndustrySelectionActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    IndustrySelectionActivity_MembersInjector.injectMAdapter(instance, getIndustriesAdapter());
    return instance;
  }

  /**
   * Same dependencies and order as ForgotPasswordActivity: JSON, StringUtils, UiUtils, network,
   * preferences.
   */
  private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
    PasswordActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    PasswordActivity_MembersInjector.injectMStringUtils(instance, getStringUtils());
    PasswordActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    PasswordActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    PasswordActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only three fields, through setters without the M prefix: preferences, StringUtils and
   * UiUtils. No network or JSON helper is set.
   */
  private ChangeAddressActivity injectChangeAddressActivity(ChangeAddressActivity instance) {
    ChangeAddressActivity_MembersInjector.injectPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The StringUtils built here fetches its own preferences helper. That is a second call to the
    // application component after the one just made for this activity.
    ChangeAddressActivity_MembersInjector.injectStringUtils(instance, getStringUtils());
    ChangeAddressActivity_MembersInjector.injectUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Network, preferences and JSON helpers only. Nothing is built from the module's context, so no
   * UiUtils is set.
   */
  private TrackingMapActivity injectTrackingMapActivity(TrackingMapActivity instance) {
    TrackingMapActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    TrackingMapActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    TrackingMapActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets preferences, network and JSON helpers, then a fresh UiUtils.
   */
  private VoiceNoteActivity injectVoiceNoteActivity(VoiceNoteActivity instance) {
    VoiceNoteActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    VoiceNoteActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    VoiceNoteActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    VoiceNoteActivity_MembersInjector.injectMUiUtils(instance, getUiUtils());
    return instance;
  }

  /**
   * Network, JSON and preferences helpers in that order. RejectOrderActivity uses the same three
   * fields in the same order.
   */
  private CancelOrderActivity injectCancelOrderActivity(CancelOrderActivity instance) {
    CancelOrderActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    CancelOrderActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    CancelOrderActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Identical field set and order to CancelOrderActivity. No context-bound helper is built.
   */
  private RejectOrderActivity injectRejectOrderActivity(RejectOrderActivity instance) {
    RejectOrderActivity_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    RejectOrderActivity_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    RejectOrderActivity_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Network, preferences and JSON helpers only. No UiUtils or StringUtils is set.
   */
  private DriverRatingDialog injectDriverRatingDialog(DriverRatingDialog instance) {
    DriverRatingDialog_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    DriverRatingDialog_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    DriverRatingDialog_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets all three application-level helpers, then UiUtils, then StringUtils last. The StringUtils
   * therefore makes its own preferences lookup after the dialog's field is already set.
   */
  private AccountDeletionDialog injectAccountDeletionDialog(AccountDeletionDialog instance) {
    AccountDeletionDialog_MembersInjector.injectMNetworkHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method"));
    AccountDeletionDialog_MembersInjector.injectMPreferencesHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPreferencesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    AccountDeletionDialog_MembersInjector.injectMJsonParseUtils(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getJsonParseUtils(),
            "Cannot return null from a non-@Nullable component method"));
    AccountDeletionDialog_MembersInjector.injectMUiUtils(instance, getUiUtils());
    AccountDeletionDialog_MembersInjector.injectMStringUtils(instance, getStringUtils());
    return instance;
  }

  /**
   * Collects the two inputs needed by the component. Each setter returns this for chaining, and a
   * setter may be called again before build() to replace an earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    /**
     * A private constructor means DaggerActivityComponent.builder() is the only way to obtain a
     * Builder.
     */
    private Builder() {}

    /**
     * Checks the module first and the application component second. A completely empty builder
     * therefore reports only the ActivityModule, for example an IllegalStateException whose
     * message is ActivityModule's canonical name followed by " must be set".
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName()
                + " must be set");
      }
      // Passes this builder to the private constructor. The component copies both references, so
      // the builder can be discarded afterwards.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects a null argument at once with a NullPointerException from checkNotNull, so a null
     * module is reported here rather than as a missing value in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same immediate null check as activityModule(). A null application component never reaches
     * build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
