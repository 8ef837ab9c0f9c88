/*
 * Backs the audio language picker screen. The constructor creates the back button, validate
 * button, alert, list and loader components, passes their contents to an AudioLanguageScreen that
 * getItem returns, and launches a coroutine that loads the languages. selectLanguage records the
 * choice, sets the validate button's selected state to false, then sets each item's checked flag
 * to whether its language equals the choice. release disposes all five components before the base
 * class runs.
 */
package settings;

import com.eltadex.esight.model.models.AudioLanguage;

import app.message.ScreenHolder;
import app.dialog.InfoDialogHost;
import app.binding.ButtonBinder;
import app.binding.SwitchItemInterface;
import app.binding.ImageButtonItem;
import app.binding.ItemHost;
import app.startup2.AuthService;
import app.startup2.ServiceLocator;
import app.ui.ListComponent;
import app.ui.ListProvider;
import app.ui.LoaderComponent;
import app.ui.LoaderProvider;
import app.ui.ViewModelBase;
import app.ui.ViewState;

import dradezo.PresenterHolder;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AudioLanguageViewModel extends ViewModelBase {

    public final ScopeHolder scope;
    /**
     * Starts as the empty list, so a selection made before loading finishes loops over nothing.
     */
    public List<AudioLanguageItem> languages;
    /**
     * Written by selectLanguage; the constructor leaves it null.
     */
    public AudioLanguage selectedLanguage;
    public final AudioLanguageScreen contentState;
    public final ListComponent languagesState;
    public final PresenterHolder alert;
    public final PresenterHolder backButton;
    public final PresenterHolder validateButton;
    public final LoaderComponent loader;

    public static final void selectLanguage(AudioLanguageViewModel viewModel, AudioLanguage language) {
        viewModel.selectedLanguage = language;
        Boolean selected = Boolean.FALSE;
        viewModel.validateButton.setSelected(selected);

        for (AudioLanguageItem languageItem : (List<AudioLanguageItem>) viewModel.languages) {
            AudioLanguageRow row = languageItem.row;
            // areEqual handles null, so a null language leaves every row unchecked; if two items
            // hold equal languages, both rows get checked.
            boolean checked = Intrinsics.areEqual(languageItem.audioLanguage, language);
            row.getClass();
            // Element 0 is the checked property's metadata, which the delegate takes with the new
            // value.
            KProperty property = AudioLanguageRow.$$delegatedProperties[0];
            Boolean checkedValue = checked;
            row.checkedDelegate.setValue(property, checkedValue);
        }

    }

    @Override
    public final LoaderComponent getLoader() {
        return this.loader;
    }

    @Override
    public final ViewState getItem() {
        return this.contentState;
    }

    @Override
    public final void release() {
        this.alert.dispose();
        this.backButton.dispose();
        this.languagesState.dispose();
        ViewModelBase loaderModel = this.loader;
        if (loaderModel != null) {
            loaderModel.dispose();
        }

        this.validateButton.dispose();
        // The base class is released last, after the components this class created are disposed.
        super.release();
    }

    public AudioLanguageViewModel() {
        super();

        // The getClass() result is discarded; the call only throws if the cache service is unset.
        ServiceLocator.cacheService.getClass();
        CoroutineContext coroutineScope = this.coroutineContext;
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineContext");
        // The scope holder shares this view model's coroutine context.
        this.scope = new ScopeHolder(coroutineScope);
        // One action instance serves both the back button and, at the end of the constructor, the
        // screen callback.
        AudioLanguageAction backButtonAction = new AudioLanguageAction(this, 0);
        this.languages = EmptyList.INSTANCE;
        this.backButton = new PresenterHolder(ServiceLocator.sessionService.chevronLeftIcon, backButtonAction);
        this.languagesState = new ListComponent();
        this.alert = new PresenterHolder(23);
        this.loader = new LoaderComponent();
        this.validateButton = new PresenterHolder(null, Boolean.TRUE, new AudioLanguageAction(this, 2), 11);

        AuthService authService = ServiceLocator.authService;
        ListProvider languagesBinding = this.languagesState.state;

        // The component contents are cast to the types the screen expects; a different type throws
        // ClassCastException here.
        SwitchItemInterface validateItem = (SwitchItemInterface) this.validateButton.content;
        ItemHost backHost = (ItemHost) this.backButton.content;
        ScreenHolder alertHost = (ScreenHolder) this.alert.content;

        authService.getClass();
        Intrinsics.checkNotNullParameter(alertHost, "alert");
        Intrinsics.checkNotNullParameter(backHost, "backButton");
        Intrinsics.checkNotNullParameter(languagesBinding, "languages");
        LoaderProvider loaderBinding = this.loader.loader;
        Intrinsics.checkNotNullParameter(loaderBinding, "loader");
        Intrinsics.checkNotNullParameter(validateItem, "validateButton");
        this.contentState = new AudioLanguageScreen(this, (InfoDialogHost) alertHost, (ImageButtonItem) backHost, languagesBinding, loaderBinding, (ButtonBinder) validateItem);
        // Launched after every field has been assigned, including contentState.
        ViewModelBase.launch(this, new LoadAudioLanguagesContinuation(this, null));
        this.contentState.setCallback(backButtonAction);
    }

    /** The dialog that asks before the language of a guide in progress changes. */
    public final app.message.Presenter getPresenter() {
        return (app.message.Presenter) this.alert.content;
    }

    /**
     * Instance entry point that delegates to the static helper.
     */
    public final void selectLanguage(AudioLanguage language) {
        selectLanguage(this, language);
    }
}
