// Build tool, not part of the app: turns on kotlinx.android.synthetic view properties, whose own
// registrar in kotlin-android-extensions stops the compile ("no longer supported").
import org.jetbrains.kotlin.android.synthetic.AndroidComponentRegistrar;
import org.jetbrains.kotlin.com.intellij.mock.MockProject;
import org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar;
import org.jetbrains.kotlin.config.CompilerConfiguration;

/**
 * The Kotlin compiler calls registerProjectComponents on each ComponentRegistrar it loads while it
 * sets up the project being compiled.
 */
public class SyntheticRegistrar implements ComponentRegistrar {
    @Override
    public void registerProjectComponents(MockProject project, CompilerConfiguration configuration) {
        // Goes straight to the companion's registerViewExtensions, so the part of the registrar's
        // own registerProjectComponents that stops the compile never runs.
        AndroidComponentRegistrar.Companion.registerViewExtensions(configuration, false, project);
    }

    @Override
    public boolean getSupportsK2() {
        // Reports no K2 support, so the compiler treats this registrar as K1-only.
        return false;
    }
}
