/*
 * Holds the state of the audio language picker. A ListComponent holds the rows, a LoaderComponent
 * holds the loading state, and a PresenterHolder holds the validate button, all handed to one
 * AudioLanguageScreen that getItem returns. The constructor launches an AudioLanguageLoader right
 * away. selectLanguage records the choice and updates every row's checked flag. release disposes
 * the three components before the base.
 */
package app.booking;

import com.eltadex.esight.model.models.AudioLanguage;

import app.binding.ValidateButtonView;
import app.ui.ListComponent;
import app.ui.LoaderComponent;
import app.ui.ViewModelBase;
import app.ui.ViewState;
import dradezo.PresenterHolder;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AudioLanguageViewModel extends ViewModelBase {
    public final ViewModelCoroutineScope scope;

    @Override
    public final ViewState getItem() {
        return presenter;
    }

    public final ListComponent languagesProvider;
    public final LoaderComponent stateHolder;

    @Override
    public final LoaderComponent getLoader() {
        return stateHolder;
    }

    /**
     * Starts as the empty list. selectLanguage casts it to a list of AudioLanguageItem, so it must
     * hold only those.
     */
    public List items;
    public final AudioLanguageScreen presenter;
    public final PresenterHolder validateState;

    public AudioLanguage selectedLanguage;

    public AudioLanguageViewModel() {
        super();
        this.scope = new ViewModelCoroutineScope(this.coroutineContext);
        this.languagesProvider = new ListComponent();
        this.stateHolder = new LoaderComponent();
        items = EmptyList.INSTANCE;
        validateState = new PresenterHolder(null, null,
                new CitySelectAction(this, 2), 15);

        // Built after the components because it reads their state, loader and content fields.
        presenter = new AudioLanguageScreen(
                this,
                languagesProvider.state,
                stateHolder.loader,
                (ValidateButtonView) validateState.content);

        // Loading starts during construction, so every field above must already be set when this
        // line runs.
        ViewModelBase.launch(this, continuation -> new AudioLanguageLoader(this).run(continuation));
    }

    /**
     * Checks exactly the rows whose language equals the given one and unchecks the rest. Equality
     * uses Intrinsics.areEqual, so a null language leaves checked only rows that also hold null.
     */
    public static final void selectLanguage(final AudioLanguageViewModel $this$selectLanguage, final AudioLanguage language) {
        $this$selectLanguage.selectedLanguage = language;
        ($this$selectLanguage.validateState).setSelected(false);

        for (AudioLanguageItem item : (List<AudioLanguageItem>) $this$selectLanguage.items) {
            boolean isChecked = Intrinsics.areEqual(item.language, language);
            item.item.checkedState.setValue(AudioLanguageOptionItem.checkedProperties[0], isChecked);
        }
    }

    @Override
    public final void release() {
        languagesProvider.dispose();
        ViewModelBase viewModel = stateHolder;
        if (viewModel != null)
            viewModel.dispose();
        validateState.dispose();
        super.release();
    }
}
