/*
 * Composable content function in two variants, selected by the constructor used: arguments
 * (context, viewModel) make kind 0, and (viewModel, context) make kind 1. Kind 0 provides four
 * local values (the context, the settings key, the view model's bundle or Bundle.EMPTY, and the
 * theme) and runs a kind 1 instance inside them. Kind 1 keeps its states and effects in composer
 * slots. It shows a loading indicator until the loaded flag is true and the content flow has
 * produced a function, then renders that content. Last, it stores a view model provider in the
 * composition locals.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.loadingindicator.LoadingIndicator;

public final class ComposeContentLambda2 implements Function2 {
	
	public final byte kind;
	public final Context context;
	public final SuspendHelper viewModel;

	public ComposeContentLambda2(Context context, SuspendHelper viewModel) {
		this.kind = 0;
		this.context = context;
		this.viewModel = viewModel;
	}

	public ComposeContentLambda2(SuspendHelper viewModel, Context context) {
		this.kind = 1;
		this.viewModel = viewModel;
		this.context = context;
	}
	
	@Override
	public final Object invoke(Object composerObject, Object changed) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		Context context = this.context;
		SuspendHelper viewModel = this.viewModel;

		switch (kind) {
			case 0:
				UiComposer composer = (UiComposer) composerObject;
				int changedInt = ((Integer) changed).intValue();
				// The call is skipped when the lowest two changed bits equal 2 and the composer
				// allows skipping: changed=6 has low bits 2 and can skip, while changed=1 never
				// does.
				if ((changedInt & 3) == 2 && composer.isSkipping()) {
					composer.skipToGroupEnd();
				} else {
					StateRequest contextValue = DataStoreKeys.contextKey.createState(context);
					StateRequest keyValue = DataStoreKeys.settingKey.createState(viewModel.settingsKey);
					Bundle bundle = (Bundle) viewModel.getOrLazyInit.getValue();
					// A null bundle is replaced by Bundle.EMPTY, so the provided value is never
					// null.
					StateRequest bundleValue = StateHolders.bundleKey.createState(bundle == null ? Bundle.EMPTY : bundle);
					StateRequest themeValue = DataStoreKeys.themeKey.createState(viewModel.themeLazy.getValue());
					StateRequest[] values = new StateRequest[]{contextValue, keyValue, bundleValue, themeValue};
					// The kind 1 instance is wrapped as composable content and runs with the four
					// provided values in scope.
					MathUtils.provideLocals(values,
							PreferenceFactory.composableLambda(-1811403166,
									new ComposeContentLambda2(viewModel, context),
									composer),
							composer,
							56);
				}
				return unit;
			default:
				Tag tag = Tag.DEFAULT;
				composer = (UiComposer) composerObject;
				changedInt = ((Integer) changed).intValue();
				if ((changedInt & 3) == 2 && composer.isSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Slots are read in a fixed order, and each nextSlot read pairs with the
					// recordSlot that filled it on the first pass. Reordering or adding reads
					// shifts which stored object each read returns.
					Object slot = composer.nextSlot();

					TaskContext coroutineContext = composer.coroutineContext;
					Object empty = Composables.EMPTY;
					if (slot == empty) {
						// Created on the first pass only: a state holding a MutableLong that
						// starts at 0, later read and passed to bindSearchText.
						MutableLong initial = new MutableLong(0L);
						ParcelableMutableState state = new ParcelableMutableState(initial, tag);
						composer.recordSlot(state);
						slot = state;
					}
					MutableStateRef sizeState = (MutableStateRef) slot;

					Boolean falseValue = Boolean.FALSE;
					boolean inputsChanged = false;
					inputsChanged |= composer.changed(viewModel);
					Context context2 = context;
					inputsChanged |= composer.changed(context2);
					Object slot2 = composer.nextSlot();
					Unit result = null;
					// The loader is rebuilt whenever the view model or the context changed, so it
					// never keeps an outdated pair.
					if (inputsChanged || slot2 == empty) {
						BrowserCoroutine loadTask = new BrowserCoroutine(viewModel, context2, sizeState, null);
						composer.recordSlot(loadTask);
						slot2 = loadTask;
					}
					Function2 loader = (Function2) slot2;

					slot2 = composer.nextSlot();
					if (slot2 == empty) {
						ParcelableMutableState state2 = new ParcelableMutableState(falseValue, tag);
						composer.recordSlot(state2);
						slot2 = state2;
					}
					MutableStateRef loadedState = (MutableStateRef) slot2;

					// The loading effect wraps the loader and the loaded flag, and is recreated
					// only when the loader instance changes.
					boolean slotChanged = composer.changed(loader);
					slot2 = composer.nextSlot();
					if (slotChanged || slot2 == empty) {
						slot2 = new SuspendWrapper(loader, loadedState, null, (byte) 0);
						composer.recordSlot(slot2);
					}
					Function2 loadEffect = (Function2) slot2;

					slotChanged = composer.changedInstance(unit);
					slot2 = composer.nextSlot();
					if (slotChanged || slot2 == empty) {
						slot2 = new StateFlowWrapper(coroutineContext, loadEffect);
						composer.recordSlot(slot2);
					}
					StateFlowWrapper loadLauncher = (StateFlowWrapper) slot2;

					UiComposer c = composer;
					// In the loaded branch, the content flow is built once, from the view model's
					// closeable and settings key, and stays in its slot for later passes.
					if ((Boolean) loadedState.getValue()) {
						c.startGroup(-1541018146);
						Object slot3 = c.nextSlot();
						EmptyContext emptyContext = EmptyContext.INSTANCE;
						if (slot3 == empty) {
							ResourceHandle resource = viewModel.closeable;
							SettingKey settingKey = viewModel.settingsKey;
							BrowserCoroutine producer = new BrowserCoroutine(resource, context2, settingKey, null);
							ProducerFlow flow = new ProducerFlow(producer, emptyContext, -2, 1, (byte) 0);
							c.recordSlot(flow);
							slot3 = flow;
						}
						DataStream stream = (DataStream) slot3;
						slotChanged = c.changed(emptyContext);
						slotChanged |= c.changed(stream);
						Object slot5 = c.nextSlot();
						if (slotChanged || slot5 == empty) {
							SuspendTask collectTask = new SuspendTask((byte) 27, null, stream);
							c.recordSlot(collectTask);
							slot5 = collectTask;
						}
						Function2 collector = (Function2) slot5;

						Object slot6 = c.nextSlot();
						if (slot6 == empty) {
							ParcelableMutableState state3 = new ParcelableMutableState(null, tag);
							c.recordSlot(state3);
							slot6 = state3;
						}
						MutableStateRef contentState = (MutableStateRef) slot6;

						boolean collectorChanged = c.changed(collector);
						Object slot7 = c.nextSlot();
						if (collectorChanged || slot7 == empty) {
							slot7 = new SuspendWrapper(collector, contentState, null, (byte) 1);
							c.recordSlot(slot7);
						}
						Function2 contentEffect = (Function2) slot7;

						TaskContext effectContext = coroutineContext;
						collectorChanged = c.changedInstance(stream);
						collectorChanged |= c.changedInstance(emptyContext);
						Object slot8 = c.nextSlot();
						if (collectorChanged || slot8 == empty) {
							slot8 = new StateFlowWrapper(effectContext, contentEffect);
							c.recordSlot(slot8);
						}
						StateFlowWrapper contentLauncher = (StateFlowWrapper) slot8;

						// Worked case: loaded is true but the flow has not produced content yet,
						// so content is null, result stays null, and the loading indicator below
						// is shown. Once a function arrives it is rendered and result becomes
						// unit.
						Function2 content = (Function2) contentState.getValue();
						if (content == null) {
							c.startGroup(-1540889931);
							c.endGroup(false);
						} else {
							c.startGroup(-1540889930);
							viewModel.getClass();
							SearchEditTextBase.bindSearchText(((MutableLong) sizeState.getValue()).value, content, c, 0);
							c.endGroup(false);
							result = unit;
						}
						if (result == null) {
							c.startGroup(-1296630672);
							LoadingIndicator.show(c, 0);
							c.endGroup(false);
						} else {
							c.startGroup(-1296636252);
							c.endGroup(false);
						}
						c.endGroup(false);
					} else {
						c.startGroup(-1540810446);
						LoadingIndicator.show(c, 0);
						c.endGroup(false);
					}
					// Reached on every non-skipped pass, whether or not loading has finished, and
					// sets the provider at locals index 0.
					boolean viewModelChanged = c.changed(viewModel);
					Object slot9 = c.nextSlot();
					if (viewModelChanged || slot9 == empty) {
						slot9 = new ProviderFactory3(viewModel, (byte) 9);
						c.recordSlot(slot9);
					}
					Supplier2 provider = (Supplier2) slot9;

					UiComposer composer2 = c;
					ComposerLocals locals = composer2.composition.state.localValues;
					locals.set(ValueWriterOp.DEFAULT);
					AppHelpers.setLocalValue(locals, 0, provider);
				}
				return unit;
		}
	}
}
