package app.sync;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Creates three steps from the config, registers each with the host, then subscribes itself to all
 * three. Their dispatch calls are forwarded to listeners added here.
 */
public final class CompositeTask implements Content, BaseKeyframeAnimation.AnimationListener {

    public final String name;
    public final BaseKeyframeAnimation firstStep;
    public final BaseKeyframeAnimation secondStep;
    public final BaseKeyframeAnimation thirdStep;

    /**
     * Raw list. dispatch casts each entry to StepListener, and addListener only adds that type.
     */
    public final ArrayList listeners = new ArrayList();
    public final int retryCount;
    public final boolean enabled;

    public CompositeTask(BaseLayer lifecycle, ShapeTrimPath step) {
        this.name = step.getName();
        this.enabled = step.isHidden();
        this.retryCount = step.getType().ordinal();

        this.firstStep = step.getStart().createAnimation();
        this.secondStep = step.getEnd().createAnimation();
        this.thirdStep = step.getOffset().createAnimation();

        lifecycle.addAnimation(firstStep);
        lifecycle.addAnimation(secondStep);
        lifecycle.addAnimation(thirdStep);

        // Register to listen to all steps
        this.firstStep.addUpdateListener(this);
        this.secondStep.addUpdateListener(this);
        this.thirdStep.addUpdateListener(this);
    }

    // Forwards the update to every registered listener
    @Override
    public void onValueChanged() {
        // Size is re-read on every pass, so a listener added during dispatch is also called in
        // this round.
        for (int i = 0; i < listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public void setContents(List thirdStep, List list) {
    }

    @Override
    public String getName() {
        return name;
    }

    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }
}
