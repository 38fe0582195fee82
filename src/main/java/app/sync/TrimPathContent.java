/*
 * Lottie content for a trim-path shape. The constructor turns the shape's start, end and offset
 * values into keyframe animations, registers them with the layer and subscribes itself to their
 * updates. Every update from any of the three is fanned out to the listeners added through
 * addListener, so a listener gets one call for each animation that changed. setContents ignores
 * both of its lists.
 */
package app.sync;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Creates the start, end and offset animations of the trim path, adds each to the layer, then
 * listens to all three. Their value changes are forwarded to listeners added here.
 */
public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {

    public final String name;
    public final BaseKeyframeAnimation startAnimation;
    public final BaseKeyframeAnimation endAnimation;
    public final BaseKeyframeAnimation offsetAnimation;

    /**
     * Raw list. onValueChanged casts each entry to AnimationListener, and addListener only adds that type.
     */
    public final ArrayList listeners = new ArrayList();
    /**
     * The trim type is kept as its enum ordinal, not as the enum itself.
     */
    public final int type;
    public final boolean hidden;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        this.name = trimPath.getName();
        this.hidden = trimPath.isHidden();
        this.type = trimPath.getType().ordinal();

        this.startAnimation = trimPath.getStart().createAnimation();
        this.endAnimation = trimPath.getEnd().createAnimation();
        this.offsetAnimation = trimPath.getOffset().createAnimation();

        // Registering with the layer ties the animations to the layer's progress, which is what
        // makes their values change as the composition plays.
        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);

        // Register to listen to all three animations
        this.startAnimation.addUpdateListener(this);
        this.endAnimation.addUpdateListener(this);
        this.offsetAnimation.addUpdateListener(this);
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
    public void setContents(List offsetAnimation, List list) {
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * No removal method is offered here, and adding the same listener twice makes it run twice per
     * update.
     */
    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }
}
