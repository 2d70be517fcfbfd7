package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.TextDelegate;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedCardActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ViewActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Receives a template's parsed data.json: 0 GreetingAnimatedCardActivity, 1 ViewActivity. The
 * composition goes into the screen's Lottie view with the user's texts (every original text oText
 * drawn as its nText), plays three times (repeat count 2, which CardAnimatorListener watches for
 * the end) and the loading overlay is hidden. The card editor also keeps the composition's frame
 * rate in count, the rate its video is recorded at.
 */
public final class CompositionListener implements LottieListener<LottieComposition> {
    public final BaseMainActivity activity;
    public final int kind;

    public CompositionListener(BaseMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(LottieComposition composition) {
        switch (kind) {
            case 0: {
                GreetingAnimatedCardActivity card = (GreetingAnimatedCardActivity) activity;
                LottieAnimationView view = card.lottieAnimationView;
                show(view, composition, card.stringArrayListText);
                card.count = Math.round(composition.getFrameRate());
                view.addAnimatorListener(new CardAnimatorListener(card, 0));
                card.rl_progressBarList.setVisibility(View.GONE);
                if (card.isPlay) {
                    view.playAnimation();
                }
                return;
            }
            default: {
                ViewActivity template = (ViewActivity) activity;
                LottieAnimationView view = template.animationView;
                show(view, composition, template.textItems);
                view.addAnimatorListener(new CardAnimatorListener(template, 1));
                template.progressLayout.setVisibility(View.GONE);
                if (template.animationEnabled) {
                    view.playAnimation();
                }
                return;
            }
        }
    }

    /** Sets the composition and texts; a reload (after a crop) replaces the earlier listener. */
    private static void show(LottieAnimationView view, LottieComposition composition, List texts) {
        view.setComposition(composition);
        TextDelegate textDelegate = new TextDelegate(view);
        for (Object item : texts) {
            HashMap text = (HashMap) item;
            textDelegate.setText((String) text.get("oText"), (String) text.get("nText"));
        }
        view.setTextDelegate(textDelegate);
        view.setRepeatCount(2);
        view.removeAllAnimatorListeners();
    }
}
