package dradezo;

import app.guide.GuideCompanion;
import app.reflect.PluginExceptionsKt;

/** The guide that plays (an audio guide or a walking tour), as analytics name it; null for none. */
public final class GuideStates {
    private GuideStates() {
    }

    public static Object get() {
        return GuideCompanion.defaultGuide;
    }

    public static void set(Object guide) {
        GuideCompanion.defaultGuide = (PluginExceptionsKt) guide;
    }
}
