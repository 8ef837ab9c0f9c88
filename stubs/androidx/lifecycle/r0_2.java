/*
 * Stand-in for an R8-merged Function0 lambda class under this name (several bodies picked by an
 * int; not served). Kind 3 is the window library Version's lazily computed bigInteger; kind 14
 * runs an onboarding text's more action; kind 15 leaves a finished walking tour; kind 7 is the
 * play/pause tap on an audio guide row; kind 10, the mini player's tap, opens the running route
 * guide's screen. Kinds 5 and 6 are the bus-line and real-time caches' keys: the day's date and
 * the language.
 */
package androidx.lifecycle;

import app.util.Version;

import java.math.BigInteger;

import kotlin.jvm.functions.Function0;

public final class r0_2 implements Function0 {
    public final Object target;
    public final int kind;

    public r0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                Version version = (Version) this.target;
                return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor))
                        .shiftLeft(32).or(BigInteger.valueOf(version.patch));
            case 24:
                return ((builtins.PlatformBuiltIns) this.target).settings();
            case 10: {
                app.ui.horizontal.CitySelectorViewModel miniPlayer = (app.ui.horizontal.CitySelectorViewModel) this.target;
                guides.GuideSession.Guide current = guides.GuideSession.current;
                if (current instanceof guide.RouteGuide) {
                    miniPlayer.open(new dradezo.OnBoardViewModel(((guide.RouteGuide) current).route, miniPlayer.city));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14:
                ((onboarding.OnBoardState) this.target).getOnMoreTap().invoke();
                return kotlin.Unit.INSTANCE;
            case 15:
                ((app.navigation.FinishTourViewModel) this.target).explore();
                return kotlin.Unit.INSTANCE;
            case 5:
                return app.data.BusLineRepository.access$formatToday((app.data.BusLineRepository) this.target);
            case 6:
                return app.cache.LocaleProvider.currentLocale().language.toUpperCase(java.util.Locale.ROOT);
            case 7:
                // A tap on an audio guide row's play/pause command.
                ((dradezo.PoiViewModel) this.target).onCommandTap();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
