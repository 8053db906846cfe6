package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import kotlin.jvm.internal.Intrinsics;

public final class SliderPanel{
	public final Slider slider;
	public final DispatchTask updater;
	public float currentValue;
	public final DependencyContainer binding;
	/** Text shown after the value in the label ("%" for the text zoom dialogs). */
	public String suffix = "";
	/** Told the new value (an Integer) when the slider moves; the zoom dialogs set it. */
	public kotlin.jvm.functions.Function1 listener;
	/**
	 * Each of the two step buttons gets click, touch and long-click listeners, tagged 0 for the
	 * first and 1 for the second.
	 */
	public SliderPanel(Context ctx, float min, float max, float step){
		Intrinsics.checkNotNullParameter(ctx, "context");
		this.binding = DependencyContainer.inflate(LayoutInflater.from(ctx));
		this.updater = new DispatchTask(10, this);
		this.slider = (Slider) this.binding.providerSets;
		View firstButton = (MaterialButton) this.binding.setDependencies;
		firstButton.setOnClickListener(new SliderStepListener(this, 0));
		firstButton.setOnTouchListener(new SliderStepTouchListener(this, 0));
		firstButton.setOnLongClickListener(new SliderStepLongClickListener(this, 0));
		View secondButton = (MaterialButton) this.binding.deferreds;
		secondButton.setOnClickListener(new SliderStepListener(this, 1));
		secondButton.setOnTouchListener(new SliderStepTouchListener(this, 1));
		secondButton.setOnLongClickListener(new SliderStepLongClickListener(this, 1));
		SliderListener listener = new SliderListener(0, this);
		this.slider.addOnChangeListener(listener);
		((TextView)this.binding.sets).setText(String.valueOf(this.slider.getValue()));
		Slider sliderView = this.slider;
		sliderView.setValueFrom(min);
		sliderView.setValueTo(max);
		sliderView.setStepSize(step);
	}

	/** Shows the slider's value with the suffix in the label; fromUser is the slider's flag and changes nothing here. */
	public final void refresh(boolean fromUser) {
		((TextView) this.binding.sets).setText(Math.round(this.slider.getValue()) + this.suffix);
	}
}
