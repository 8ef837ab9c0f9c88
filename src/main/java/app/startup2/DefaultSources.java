/*
 * Collects the app's module definitions into one static list, in a fixed order: a module built on
 * the spot from SwitchLambda.moduleDeclaration, then the data, core, domain, presentation and
 * platform modules.
 */
package app.startup2;

import java.util.List;

import app.di.CoreModule;
import app.di.ModuleDefinition;
import data.DataModule;
import domain.DomainModule;
import dsl.ModuleDsl;
import platform.PlatformModule;
import presentation.PresentationModule;
import util.Utils;

public abstract class DefaultSources {
    public static final List sources = Utils.listOf(new ModuleDefinition[]{ModuleDsl.module(SwitchLambda.moduleDeclaration), DataModule.module, CoreModule.module, DomainModule.module, PresentationModule.module, PlatformModule.module});
}
