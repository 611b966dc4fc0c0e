/*
 * Checks the points balance with its accruals, spendings and reserve, and certificates bought with
 * points, each opened as a Router screen on a signed-in app backed by the stub server. Accounts
 * are seeded after launch by withPoints and certificate, which write straight into the server's
 * Account, and tests then poll views or server fields with waitFor. The certificate details screen
 * receives its certificate through a Koin property that must be set before the screen opens.
 * Purchases and deletions are checked on both sides: the server account's points and certificate
 * list, and the routed screen closing afterwards.
 */
package ru.melrelix.android.garage

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.melrelix.android.BalanceDetails
import ru.melrelix.android.CertificateDetails
import ru.melrelix.android.CreateCertificate
import ru.melrelix.android.R
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.models.LoyalityCertificateModel
import ru.melrelix.android.library.models.PointAddingModel
import ru.melrelix.android.library.models.PointDecreaseModel
import ru.melrelix.android.presentation_mvvm.balance_details.BalanceDetailsFragment
import ru.melrelix.android.presentation_mvvm.balance_details.BalanceDetailsViewModel
import ru.melrelix.android.presentation_mvvm.balance_details.adapter.CertificateDetailsFragment as CertificatesPage
import ru.melrelix.android.presentation_mvvm.balance_details.adapter.PointsAddFragment
import ru.melrelix.android.presentation_mvvm.balance_details.adapter.PointsDecreaseFragment
import ru.melrelix.android.presentation_mvvm.balance_details_reserved.BalanceDetailsReservedFragment
import ru.melrelix.android.presentation_mvvm.certificate_details.CertificateDetailsFragment
import ru.melrelix.android.presentation_mvvm.create_certificate.CreateCertificateFragment
import ru.melrelix.android.presentation_mvvm.delete_certificate.DeleteCertificateFragment
import ru.melrelix.android.view.VerifiableEditText
import stubserver.Account
import stubserver.StubServer

/** The Arigato points balance and the certificates bought with points (Cicerone screens). */
@RunWith(RobolectricTestRunner::class)
class PointsCertificatesTest {

    /**
     * Pairs with stopServer below, so the stub server runs only for the span of one test.
     */
    @Before
    fun startServer() {
        StubServer.start()
    }

    @After
    fun stopServer() = StubServer.stop()

    /**
     * Sets total and reserved points and adds two accruals and one spending, which the balance
     * tests expect as 2 and 1 rows. Available points are total less reserved: withPoints(700, 100)
     * gives 600, as the reserve and create screens show.
     */
    private fun Account.withPoints(points: Int, reserved: Int) = apply {
        this.points = points
        reservedPoints = reserved
        pointsAdding += PointAddingModel("Покупка масла", "2025-03-01 10:00:00", 400)
        pointsAdding += PointAddingModel("Приветственные баллы", "2025-01-01 10:00:00", 300)
        pointsDecrease += PointDecreaseModel("Оплата ТО", "2025-04-01 10:00:00", 150, purchaseOrder = "ЗН-17")
    }

    /**
     * Adds a 300-point certificate to the account's server list; a used one also carries a use
     * date, which the details screen shows in its description.
     */
    private fun Account.certificate(used: Boolean) = LoyalityCertificateModel(
        title = "Сертификат на 300 баллов", qr = "CERT-1", id = StubServer.state.nextId(), startDate = "2025-01-01",
        endDate = "2030-01-01", points = 300, isUsed = used, dateUsed = if (used) "2025-02-01 12:00:00" else null
    ).also { certificates += it }

    @Test
    fun balanceShowsPointsTheirHistoryAndReserve() {
        val (activity, account) = startSignedIn()
        // Points are set after launch but before open, so the balance screen finds them when it
        // loads.
        account.withPoints(700, 100)

        open(BalanceDetails)
        val balance = activity.find<BalanceDetailsFragment>()
        waitFor("the balance") { balance.text(R.id.tvAmount) == "700" }
        // The accrual rows live on the first page of the view pager; 2 rows match the two accruals
        // from withPoints.
        val adds = activity.find<PointsAddFragment>().requireView().findViewById<RecyclerView>(R.id.rv)
        waitFor("the accruals") { adds.adapter!!.itemCount == 2 }

        // Moving the pager to its second page creates the spendings page, so that page is looked
        // up only after this.
        balance.requireView().findViewById<ViewPager>(R.id.vpOffers).currentItem = 1
        val spent = activity.find<PointsDecreaseFragment>().requireView()
        waitFor("the spendings") { spent.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == 1 }
        // With one spending, the empty-list text must stay hidden.
        assertFalse(spent.findViewById<android.view.View>(R.id.tvOnItemsEmpty).isShown)

        // Tapping the title opens the reserve screen, where 600 allowed is 700 total less 100
        // reserved.
        balance.click(R.id.tvArigatoNowTitle)
        val reserved = activity.find<BalanceDetailsReservedFragment>()
        waitFor("the reserve") { reserved.text(R.id.tvArigatoReserved) == "100 Аригато-Баллов" }
        assertEquals("600 Аригато-Баллов", reserved.text(R.id.tvArigatoAllowed))
    }

    @Test
    fun theBalancePagesOutliveARecreatedScreen() {
        val (activity, account) = startSignedIn()
        account.withPoints(700, 100)

        open(BalanceDetails)
        waitFor("the accruals") {
            activity.find<PointsAddFragment>().requireView().findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == 2
        }
        // The pager's pages are rebuilt with the activity, so the new accruals list is waited on
        // again.
        controller.recreate()
        val adds = controller.get().find<PointsAddFragment>().requireView().findViewById<RecyclerView>(R.id.rv)
        waitFor("the accruals again") { adds.adapter!!.itemCount == 2 }
    }

    @Test
    fun theCertificatesPageListsTheAccountsCertificates() {
        val (activity, account) = startSignedIn()
        account.certificate(used = false)

        open(BalanceDetails)
        // No screen shows this page yet: it is put into the balance screen, whose view model it shares.
        val balance = activity.find<BalanceDetailsFragment>()
        // Adding a fragment needs a container id, so the balance screen's root gets a generated
        // one and the page is added into it.
        val root = balance.requireView().apply { id = android.view.View.generateViewId() }
        // commitNow adds the page synchronously, so find sees it straight away.
        balance.childFragmentManager.beginTransaction().add(root.id, CertificatesPage()).commitNow()
        val page = activity.find<CertificatesPage>().requireView()
        waitFor("the certificate") { page.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == 1 }
        assertFalse(page.findViewById<android.view.View>(R.id.tvOnItemsEmpty).isShown)
    }

    @Test
    fun certificateIsBoughtWithAvailablePoints() {
        val (activity, account) = startSignedIn()
        account.withPoints(700, 100)

        open(CreateCertificate)
        val screen = activity.find<CreateCertificateFragment>()
        // 600 is 700 points less the 100 reserved.
        waitFor("the available points") { screen.text(R.id.tvMaxAmount) == "600" }
        // None chosen yet: the server's refusal is shown.
        screen.click(R.id.btnSave)
        // The message is read from the latest dialog; the safe calls keep the poll going while no
        // dialog or message exists yet.
        waitFor("the refusal") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Укажите количество баллов"
        }
        ShadowDialog.getLatestDialog().dismiss()
        screen.requireView().findViewById<VerifiableEditText>(R.id.tvSelectedAmount).setText("200")
        screen.click(R.id.btnSave)

        // The server account is changed on the app's request thread, so it is read under the
        // state's lock.
        waitFor("the certificate") { synchronized(StubServer.state) { account.certificates.size == 1 } }
        assertEquals(200, account.certificates[0].points)
        // The account falls from 700 to 500, exactly the 200 chosen for the certificate.
        assertEquals(500, account.points)
        waitFor("the screen to close") { activity.routedScreen() !is CreateCertificateFragment }
    }

    @Test
    fun withoutAvailablePointsNoCertificateScreenStays() {
        val (activity, account) = startSignedIn()
        // All 100 points are reserved, leaving none available, so the screen closes on its own and
        // nothing is bought.
        account.withPoints(100, 100)

        open(CreateCertificate)
        waitFor("the screen to close") { activity.routedScreen() !is CreateCertificateFragment }
        assertTrue(account.certificates.isEmpty())
    }

    @Test
    fun unusedCertificateIsDeletedAndItsPointsReturn() {
        val (activity, account) = startSignedIn()
        account.withPoints(700, 0)
        val certificate = account.certificate(used = false)

        // As BalanceDetailsViewModel.onOpenCertificateClicked hands the certificate on.
        koinContext.setProperty(BalanceDetailsViewModel.COUPON_DATA_KEY, certificate)
        // The property has to be set before open, since the details screen takes its certificate
        // from it when created.
        open(CertificateDetails)
        val details = activity.find<CertificateDetailsFragment>()
        waitFor("the certificate") { details.text(R.id.tvTitle) == "Сертификат на 300 баллов" }
        // The validity line ends with the value in rubles, 300 for this 300-point certificate.
        assertTrue(details.text(R.id.tvValidty).endsWith("300 ₽"))

        // The delete action lives in the toolbar menu; performIdentifierAction runs it as a tap
        // would, and idle lets the Router switch screens.
        details.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_delete, 0)
        idle()
        val delete = activity.find<DeleteCertificateFragment>()
        // The delete screen must replace the details as the routed screen.
        assertEquals(delete, activity.routedScreen())
        delete.click(R.id.receive_bonus_btn)

        waitFor("the deletion") { synchronized(StubServer.state) { account.certificates.isEmpty() } }
        // Deleting an unused certificate returns its points: 700 + 300 = 1000.
        assertEquals(1000, account.points)
        waitFor("the screen to close") { activity.routedScreen() !is DeleteCertificateFragment }
    }

    @Test
    fun usedCertificateShowsItsUseAndCannotBeDeleted() {
        val (activity, account) = startSignedIn()
        val certificate = account.certificate(used = true)

        koinContext.setProperty(BalanceDetailsViewModel.COUPON_DATA_KEY, certificate)
        open(CertificateDetails)
        val details = activity.find<CertificateDetailsFragment>()
        waitFor("the certificate") { details.text(R.id.tvDesc).startsWith("Дата списания") }
        // A used certificate's toolbar has no delete item at all.
        assertNull(details.requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_delete))
    }
}
