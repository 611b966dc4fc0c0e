// The start command (see README), not a test of a job: runs the app under Robolectric from the
// manifest's launcher, with the stubs/ server, and prints what the screen shows; the screen is
// also written to target/start.png. Run: mvn -o test -Dtest=Start [-Dserver.url=...]
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        StubServer.start()
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
                .setup().get()
            // Lets the first requests to the server answer and their results reach the screen.
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

            println("== ${activity.javaClass.simpleName}: ${(activity as? FragmentActivity)?.let(::shownFragments).orEmpty()}")
            print(activity.window.decorView, 0)
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { dialog ->
                println("== dialog")
                print(dialog.window!!.decorView, 0)
            }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screen written to target/start.png (${bitmap.width}x${bitmap.height})")
        } finally {
            StubServer.stop()
        }
    }

    /** The fragments on screen, each with the ones it hosts. */
    private fun shownFragments(activity: FragmentActivity): String {
        fun walk(fragments: List<Fragment>): String = fragments.filter { it.isVisible }.joinToString(", ") {
            val children = walk(it.childFragmentManager.fragments)
            it.javaClass.simpleName + if (children.isEmpty()) "" else " [$children]"
        }
        return walk(activity.supportFragmentManager.fragments)
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.let { tv -> listOf(tv.text, tv.hint?.let { "hint: $it" }).filterNot { it.isNullOrEmpty() }.joinToString(" | ") }
        if (id != null || !text.isNullOrEmpty()) {
            println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.takeIf { it.isNotEmpty() }?.let { ": $it" } ?: ""))
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), depth + if (id != null) 1 else 0) }
    }
}
