/*
 * Exposes the shared GuideCompanion instance as an interface constant.
 */
package app.guide;

public interface GuideSource {
    GuideCompanion Companion = GuideCompanion.instance;
}
