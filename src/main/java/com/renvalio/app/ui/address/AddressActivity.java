/*
 * Runs the screen for adding, editing or deleting one saved address; an AddressPresenter holds the
 * rules and calls back through the AddressView methods implemented here. onCreate passes the
 * address from the launching intent to presenter.bindAddress, and the view callbacks then set line
 * visibility, required-field hints, action bar and delete button. Every text or name-choice change
 * reruns isAddressValid, which asks the presenter and toggles the save button. The city/postcode
 * suggestion field opens a chooser activity whose result fills postcode and city, then onResume
 * revalidates. A successful add, update or delete ends the screen through finishWithResult, which
 * returns the action and address to the caller.
 */
package com.renvalio.app.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.StringDef;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.app.NavUtils;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.app.Dialogs;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.mvp.PresenterActivity;
import com.renvalio.app.ui.address.di.AddressModule;
import com.renvalio.app.ui.address.di.DaggerAddressActivityComponent;
import com.renvalio.app.ui.address.di.JEAddressActivityComponent;
import com.renvalio.app.ui.address.view.AddressView;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.dialogs.JEStyledDialogFragment;
import com.renvalio.location.ValidationExpressionProvider;
import com.renvalio.location.data.autocomplete.Suggestion;
import com.renvalio.utilities.formatting.Strings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddressActivity extends PresenterActivity implements AddressView, JEStyledDialogFragment.ConfirmDialogListener {

    /**
     * Passed to startActivityForResult for the suggestion chooser and checked in onActivityResult,
     * so only that screen's result fills the postcode and city fields.
     */
    public static final int POSTCODE_SUGGESTIONS_REQUEST_CODE = 103;

    /**
     * Compared ignoring case with a stored address name in showAddress; any other name, including
     * null, selects the custom option.
     */
    private static final String TYPE_HOME = "home";
    private static final String TYPE_WORK = "work";

    /**
     * Limits the action argument of finishWithResult to these three strings, one of which goes
     * back to the caller in the result intent.
     */
    @StringDef({
            AddressAction.ADD,
            AddressAction.UPDATE,
            AddressAction.DELETE})
    public @interface AddressAction {
        String ADD = "address.action.add";
        String UPDATE = "address.action.update";
        String DELETE = "address.action.delete";
    }

    @BindView(R.id.button_delete_address)
    Button buttonDeleteAddress;

    @BindView(R.id.button_save_address)
    Button buttonSaveAddress;

    @BindView(R.id.address_city_edittext)
    EditText editTextCity;

    @BindView(R.id.address_postcode_edittext)
    EditText editTextPostcode;

    @BindView(R.id.address_city_postcode_suggestions_edittext)
    EditText editTextCityPostcodeSuggestions;

    @BindView(R.id.address_line_1_edittext)
    EditText editTextAddressLine1;

    @BindView(R.id.address_line_2_edittext)
    EditText editTextAddressLine2;

    @BindView(R.id.address_line_3_edittext)
    EditText editTextAddressLine3;

    @BindView(R.id.address_line_4_edittext)
    EditText editTextAddressLine4;

    @BindView(R.id.address_name_custom)
    EditText editTextAddressName;

    @BindView(R.id.address_city)
    TextInputLayout layoutCity;

    @BindView(R.id.address_city_postcode_suggestions)
    TextInputLayout layoutCityPostcodeSuggestions;

    @BindView(R.id.address_postcode)
    TextInputLayout layoutPostcode;

    @BindView(R.id.address_name_selection_group)
    RadioGroup radioGroupAddressName;

    @BindView(R.id.address_name_chooser_home)
    AppCompatRadioButton radioButtonAddressNameHome;

    @BindView(R.id.address_name_chooser_work)
    AppCompatRadioButton radioButtonAddressNameWork;

    @BindView(R.id.address_name_chooser_custom)
    AppCompatRadioButton radioButtonAddressNameCustom;

    @BindViews({
            R.id.address_line_1_edittext,
            R.id.address_line_2_edittext,
            R.id.address_line_3_edittext,
            R.id.address_line_4_edittext})
    List<EditText> editTextsAddressLines;

    @BindViews({
            R.id.address_line_1,
            R.id.address_line_2,
            R.id.address_line_3,
            R.id.address_line_4})
    List<TextInputLayout> layoutsAddressLines;

    /**
     * Iterated in onCheckedChanged to uncheck every option except the one just changed.
     */
    @BindViews({
            R.id.address_name_chooser_home,
            R.id.address_name_chooser_work,
            R.id.address_name_chooser_custom})
    List<AppCompatRadioButton> radioButtonsAddressNames;

    /**
     * Activity content root, used only as the anchor view for Snackbar messages.
     */
    @BindView(android.R.id.content)
    View viewParentForSnackbar;

    @Inject AddressPresenter presenter;
    @Inject IntentCreator intentCreator;
    @Inject FeatureFlagManager featureFlagManager;

    /**
     * Built once on the first injectDependencies call and reused on any later call.
     */
    private JEAddressActivityComponent addressComponent;
    /**
     * Format string for required-field hints; it must be set through
     * setHintFormatForRequiredFields before any indicate...AsRequired call, because String.format
     * throws on a null format.
     */
    private String hintFormat;
    /**
     * Set when a suggestion result arrives and cleared in onResume, so revalidation there happens
     * only after returning from the chooser.
     */
    private boolean awaitingSuggestionResult = false;

    /**
     * Returns RESULT_OK with the action and address under the IntentCreator extra keys, then
     * closes the screen; the caller reads both extras to update its list.
     */
    private void finishWithResult(final @AddressAction String action, Address address) {
        final Intent intent = new Intent();
        intent.putExtra("com.renvalio.app.IntentCreator.EXTRA_ADDRESS_ACTION", action);
        intent.putExtra("com.renvalio.app.IntentCreator.EXTRA_ADDRESS", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.button_save_address)
    void onSaveAddress() {
        String addressLine1 = editTextAddressLine1.getText().toString();
        String addressLine2 = editTextAddressLine2.getText().toString();
        String addressLine3 = editTextAddressLine3.getText().toString();
        String addressLine4 = editTextAddressLine4.getText().toString();
        String addressName = getAddressName();
        String city = editTextCity.getText().toString();
        String postCode = editTextPostcode.getText().toString();
        presenter.saveAddress(addressLine1, addressLine2, addressLine3, addressLine4, city, postCode, addressName);
    }

    @OnClick(R.id.button_delete_address)
    void onButtonPressedDeleteAddress() {
        // This activity is the dialog listener, so the positive button reaches
        // onDialogPositiveButtonPressed and only then is the delete requested.
        Dialogs.showDeleteAddressConfirmationDialog(this, getSupportFragmentManager(), this);
    }

    @OnFocusChange(R.id.address_city_postcode_suggestions_edittext)
    public void onFocusChangedCityPostcodeSuggestions(boolean hasFocus) {
        if (hasFocus) {
            editTextCityPostcodeSuggestions.clearFocus();
            startActivityForResult(intentCreator.newChooseAddressActivityIntent(this), POSTCODE_SUGGESTIONS_REQUEST_CODE);
        }
    }

    @OnCheckedChanged({R.id.address_name_chooser_custom, R.id.address_name_chooser_home, R.id.address_name_chooser_work})
    void onCheckedChanged(final CompoundButton view, boolean isChecked) {
        radioGroupAddressName.clearCheck();
        for (final RadioButton button : radioButtonsAddressNames) {
            if (button != view) {
                button.setChecked(false);
            }
        }
        view.setChecked(isChecked);
        // The custom option moves focus to its name field for typing; Home or Work hides the
        // keyboard instead.
        if (view == radioButtonAddressNameCustom) {
            editTextAddressName.requestFocus();
        }
        else {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editTextAddressName.getWindowToken(), 0);
        }
        buttonSaveAddress.setEnabled(isAddressValid());
    }

    /**
     * Revalidates after each edit of the four address lines, city or postcode; the custom name
     * field is absent here and reaches validation through textChanged, which toggles the custom
     * option and so fires onCheckedChanged.
     */
    @OnTextChanged(value = {
            R.id.address_line_1_edittext,
            R.id.address_line_2_edittext,
            R.id.address_line_3_edittext,
            R.id.address_line_4_edittext,
            R.id.address_city_edittext,
            R.id.address_postcode_edittext
    },
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void lineTextChanged() {
        buttonSaveAddress.setEnabled(isAddressValid());
    }

    @OnTextChanged(R.id.address_name_custom)
    public void textChanged() {
        // Keeps the custom option checked exactly while the custom name has text, so deleting the
        // name also deselects it.
        radioButtonAddressNameCustom.setChecked(!Strings.isNullOrEmpty(editTextAddressName.getText().toString()));
    }

    @OnTouch(R.id.address_name_custom)
    boolean onEditTextAddressNameCustomTouched() {
        radioButtonAddressNameCustom.setChecked(true);
        // Returning false leaves the touch unconsumed, so the field still takes focus and places
        // the cursor.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // We use variable `awaitingSuggestionResult` to make sure this is
        // only done when coming back from searching for a location
        if (awaitingSuggestionResult) {
            awaitingSuggestionResult = false;
            buttonSaveAddress.setEnabled(isAddressValid());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled chooser or another request code leaves the fields and the revalidation flag
        // untouched.
        if (requestCode == POSTCODE_SUGGESTIONS_REQUEST_CODE && resultCode == RESULT_OK) {
            awaitingSuggestionResult = true;
            Suggestion suggestion = data.getParcelableExtra("com.renvalio.location.LOCATION_SUGGESTION_RESULT");
            // The postcode goes into the suggestion field and the separate postcode field, so
            // validation sees it with either layout.
            editTextCityPostcodeSuggestions.setText(suggestion.getPostcode());
            editTextPostcode.setText(suggestion.getPostcode());
            editTextCity.setText(extractCityName(suggestion.getSuggestionText()));
        }
    }

    /**
     * Takes the second ", "-separated part, e.g. "0150, Oslo, Norway" gives "Oslo"; text with no
     * separator, such as "Oslo", throws an index exception that is caught, and the whole text is
     * returned.
     */
    private String extractCityName(String suggestionText) {
        try {
            return suggestionText.split(", ")[1];
        }
        catch (Exception e) {
            return suggestionText;
        }
    }

    @Override
    public void disableSaveOption() {
        buttonSaveAddress.setEnabled(false);
    }

    @Override
    public void enableSaveOption() {
        buttonSaveAddress.setEnabled(true);
    }

    @Override
    public void goUp() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // Clearing the top reuses an existing parent activity in the task rather than stacking a
        // new copy.
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NavUtils.navigateUpTo(this, upIntent);
    }

    @Override
    public void hideDeleteOption() {
        buttonDeleteAddress.setVisibility(View.GONE);
    }

    @Override
    public void indicateAddressAsRequired(int numberOfLines) {
        for (int i = 0; i < numberOfLines; i++) {
            TextInputLayout editText = layoutsAddressLines.get(i);
            editText.setHint(formatRequiredHint(editText.getHint().toString()));
        }
    }

    @Override
    public void indicateCityAsRequired() {
        layoutCity.setHint(formatRequiredHint(layoutCity.getHint().toString()));
    }

    @Override
    public void indicateCityPostcodeSuggestionAsRequired() {
        layoutCityPostcodeSuggestions.setHint(formatRequiredHint(layoutCityPostcodeSuggestions.getHint().toString()));
    }

    @Override
    public void indicatePostcodeAsRequired() {
        layoutPostcode.setHint(formatRequiredHint(layoutPostcode.getHint().toString()));
    }

    @Override
    protected void initPresenters() {
        // The view is attached before registering so the presenter can call back as soon as the
        // manager uses it.
        presenter.setView(this);
        getPresenterManager().registerPresenter("AddressFragment.KeyPresenter", presenter);
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        if (addressComponent == null) {
            // Validation expressions are built for the fixed country code "NO", whatever the
            // user's location.
            ValidationExpressionProvider validationExpressionProvider = new ValidationExpressionProvider(CountryCode.valueOfIgnoreCase("NO"));
            addressComponent = DaggerAddressActivityComponent.builder()
                    .jEPresenterActivityComponent(getPresenterActivityComponent())
                    .addressModule(new AddressModule(getApplicationContext().getResources(), validationExpressionProvider))
                    .build();
        }
        // Injection runs on every call, even when the component is reused.
        addressComponent.inject(this);
    }

    @Override
    public void onAddAddressError() {
        Snackbar.make(viewParentForSnackbar, R.string.dialog_message_service_error,
                Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void onAddAddressSuccess(Address address) {
        // Add, delete and update all show the same success message string.
        finishWithResult(AddressAction.ADD, address);
        Toast.makeText(this, R.string.address_book_toast_address_updated_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteAddressError() {
        Snackbar.make(viewParentForSnackbar, R.string.dialog_message_service_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDeleteAddressSuccess(Address address) {
        finishWithResult(AddressAction.DELETE, address);
        Toast.makeText(this, R.string.address_book_toast_address_updated_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUpdateAddressError() {
        Snackbar.make(viewParentForSnackbar, R.string.dialog_message_service_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onUpdateAddressSuccess(Address address) {
        finishWithResult(AddressAction.UPDATE, address);
        Toast.makeText(this, R.string.address_book_toast_address_updated_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onValidationErrorAddressLine(int addressLineNumber, int errorMessageId) {
        // addressLineNumber is a zero-based index into the line lists; the error appears only on
        // the visible, focused line so untouched lines are not flagged, and -1 means no error,
        // which disables and clears it.
        EditText editText = editTextsAddressLines.get(addressLineNumber);
        if (editText.getVisibility() == View.VISIBLE && editText.hasFocus()) {
            TextInputLayout textInputLayout = layoutsAddressLines.get(addressLineNumber);
            textInputLayout.setErrorEnabled(errorMessageId != -1);
            textInputLayout.setError(errorMessageId != -1 ? getString(errorMessageId) : "");
        }
    }

    @Override
    public void onValidationErrorCity(int messageId) {
        // As for address lines, only a focused field shows an error; -1 clears it.
        if (editTextCity.hasFocus()) {
            layoutCity.setErrorEnabled(messageId != -1);
            layoutCity.setError(messageId != -1 ? getString(messageId) : "");
        }
    }

    @Override
    public void onValidationErrorCityPostcodeSuggestions(int messageId) {
        if (editTextCityPostcodeSuggestions.hasFocus()) {
            layoutCityPostcodeSuggestions.setErrorEnabled(messageId != -1);
            layoutCityPostcodeSuggestions.setError(messageId != -1 ? getString(messageId) : "");
        }
    }

    @Override
    public void onValidationErrorPostcode(int messageId) {
        if (editTextPostcode.hasFocus()) {
            layoutPostcode.setErrorEnabled(messageId != -1);
            layoutPostcode.setError(messageId != -1 ? getString(messageId) : "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // A missing extra gives null, in which case showAddress only sets line visibility and
        // fills nothing.
        presenter.bindAddress((Address) getIntent().getSerializableExtra("com.renvalio.app.IntentCreator.EXTRA_ADDRESS"));
    }

    @Override
    public void onDialogNegativeButtonPressed(JEStyledDialogFragment dialog, int requestCode, Bundle data) {}

    @Override
    public void onDialogPositiveButtonPressed(JEStyledDialogFragment dialog, int requestCode, Bundle data) {
        presenter.deleteAddress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // android.R.id.home is the up arrow enabled in setUpActionBar.
        if (i == android.R.id.home) {
            goUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setHintFormatForRequiredFields(String format) {
        hintFormat = format;
    }

    @Override
    public void setUpActionBar(int titleForHeaderView) {
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar in the theme this returns null and the title and up arrow are
        // skipped.
        if (actionBar != null) {
            actionBar.setTitle(titleForHeaderView);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
        }
    }

    @Override
    public void showAddress(int numberOfAddressLines, Address address) {
        for (int i = 0; i < layoutsAddressLines.size(); i++) {
            int visibility = (numberOfAddressLines - 1) >= i ? View.VISIBLE : View.GONE;
            layoutsAddressLines.get(i).setVisibility(visibility);
            editTextsAddressLines.get(i).setVisibility(visibility);
        }
        if (address == null) {
            return;
        }
        editTextAddressLine1.setText(address.getLine1());
        editTextAddressLine2.setText(address.getLine2());
        editTextAddressLine3.setText(address.getLine3());
        editTextAddressLine4.setText(address.getLine4());
        editTextCity.setText(address.getCity());
        editTextPostcode.setText(address.getZipCode());
        // The postcode also fills the suggestion field, so either layout shows it.
        editTextCityPostcodeSuggestions.setText(address.getZipCode());
        String addressName = address.getAddressName();
        // onSaveAddress sends the radio button label for Home or Work, so a reload selects those
        // options only when the label matches "home" or "work" ignoring case; otherwise the name
        // lands in the custom field.
        if (TYPE_HOME.equalsIgnoreCase(addressName)) {
            radioButtonAddressNameHome.setChecked(true);
        }
        else if (TYPE_WORK.equalsIgnoreCase(addressName)) {
            radioButtonAddressNameWork.setChecked(true);
        }
        else {
            radioButtonAddressNameCustom.setChecked(true);
            editTextAddressName.setText(addressName);
        }
    }

    @Override
    public void showCityPostcodeSuggestionsField() {
        // The single suggestion field replaces the separate city and postcode fields.
        layoutCityPostcodeSuggestions.setVisibility(View.VISIBLE);
        layoutCity.setVisibility(View.GONE);
        layoutPostcode.setVisibility(View.GONE);
    }

    @Override
    public void showDeleteOption() {
        buttonDeleteAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkError() {
        Snackbar.make(viewParentForSnackbar, R.string.dialog_message_connection_error, Snackbar.LENGTH_LONG).show();
    }

    private boolean isAddressValid() {
        // All four lines are sent, hidden ones included, together with the suggestion, city and
        // postcode texts, so the presenter decides which of them count.
        List<String> addressLines = new ArrayList<>();
        for (EditText editText : editTextsAddressLines) {
            addressLines.add(editText.getText().toString());
        }
        return presenter.validateAddress(addressLines, editTextCityPostcodeSuggestions.getText().toString(), editTextCity.getText().toString(), editTextPostcode.getText().toString());
    }

    /**
     * Priority is Home, then Work, then the custom text; blank or whitespace-only custom text
     * yields null, and non-blank text is returned untrimmed.
     */
    private String getAddressName() {
        if (radioButtonAddressNameHome.isChecked()) {
            return radioButtonAddressNameHome.getText().toString();
        }
        else if (radioButtonAddressNameWork.isChecked()) {
            return radioButtonAddressNameWork.getText().toString();
        }
        else if (!Strings.isNullOrEmptyTrimmed(editTextAddressName.getText().toString())) {
            return editTextAddressName.getText().toString();
        }
        return null;
    }

    /**
     * With a format such as "%s *", the hint "City" becomes "City *".
     */
    private String formatRequiredHint(String hint) {
        return String.format(hintFormat, hint);
    }
}
