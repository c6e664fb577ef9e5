/*
 * Drives the team, orders, earnings, cash-out and bank-card screens end to end under Robolectric,
 * starting most tests from a Me-menu row through fromMe and checking views, toasts, the clipboard
 * and the intents the app asks to start. Each screen's intent is taken from the queue with
 * assertStarted and handed to launch, so a test walks the path a user taps. Lists are read through
 * list(), which finds a pager page by its fragment tag, and column(), which binds every adapter
 * item afresh. answering() swaps one stub API file for the length of a block and puts the old
 * bytes back afterwards.
 */
package com.solrolor.tfpaliy

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.session.UserManager
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.ui.AddBankCardActivity
import com.solrolor.tfpaliy.ui.CashOutActivity
import com.solrolor.tfpaliy.ui.GiftProfitActivity
import com.solrolor.tfpaliy.ui.H5Activity
import com.solrolor.tfpaliy.ui.HostProfitActivity
import com.solrolor.tfpaliy.ui.InviteFriendActivity
import com.solrolor.tfpaliy.ui.MyOrdersActivity
import com.solrolor.tfpaliy.ui.MyTeamActivity
import com.solrolor.tfpaliy.ui.OthersOrderActivity
import com.solrolor.tfpaliy.ui.ProfitRecordActivity
import com.solrolor.tfpaliy.ui.SearchFansActivity
import com.solrolor.tfpaliy.ui.SearchProfitActivity
import com.solrolor.tfpaliy.ui.TaoProfitActivity
import com.solrolor.tfpaliy.ui.fragment.FansFragment
import com.solrolor.tfpaliy.ui.fragment.OOrderFragment
import com.solrolor.tfpaliy.ui.fragment.OrdersFragment
import com.solrolor.tfpaliy.ui.fragment.ProfitABFragment
import com.solrolor.tfpaliy.ui.fragment.ProfitCFragment
import com.solrolor.tfpaliy.ui.fragment.ProfitDFragment
import com.solrolor.tfpaliy.ui.fragment.RecordFragment
import com.solrolor.tfpaliy.ui.fragment.SearchProfitFragment
import com.solrolor.tfpaliy.widget.view.DropDownMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppTest
import java.io.File

/** The team, orders and earnings and cash-out screens, each reached from the Me menu. */
class TeamOrdersEarningsJobsTest : AppTest() {

    @Test
    fun myTeamShowsMentorAndFansAndSavesARemark() {
        val team = launch<MyTeamActivity>(fromMe(R.id.level_ll, MyTeamActivity::class.java)).get()
        assertEquals("我的导师客服：daoshi_wx01", team.mBinding.daoShi.text.toString())
        assertEquals("我的团队人数：3", team.mBinding.teamNum.text.toString())
        // Page 0 of the pager lists every member (three here) and page 1 a narrower list of two;
        // list() waits for rows on each page before column() reads it.
        val all = team.list<FansFragment>(0, R.id.fans_rv)
        assertEquals(listOf("小米", "阿花", "大壮"), all.column(R.id.tv_nick))
        assertEquals(listOf("小米", "阿花"), team.list<FansFragment>(1, R.id.fans_rv).column(R.id.tv_nick))

        // The copy button toasts and puts the mentor's contact, without the label shown in front
        // of it, on the system clipboard; primaryClip is null if nothing was copied, and the !!
        // turns that into a failure.
        team.mBinding.copyBtn.performClick()
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast())
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("daoshi_wx01", clip.getItemAt(0).text.toString())

        // Typing into the first row's remark field and tapping it sends the save; the toast marks
        // the reply, so the test waits for it before reading the list again.
        val remark = all.getChildAt(0).findViewById<EditText>(R.id.fans_remark)
        remark.setText("同事")
        remark.performClick()
        waitFor("the remark saved") { ShadowToast.getTextOfLatestToast() == "备注已保存" }
        // column() binds each item afresh from the adapter's data, so this shows the first
        // member's new remark was kept in the list itself, not just in the edited field; the other
        // two keep their own values.
        assertEquals(listOf("同事", "", "邻居"), all.column(R.id.fans_remark))

        // user_header is found on the activity rather than through the binding; it and jumpBtn
        // each start a screen, checked in tap order.
        team.findViewById<View>(R.id.user_header).performClick()
        assertStarted(SearchFansActivity::class.java)
        team.mBinding.jumpBtn.performClick()
        assertStarted(InviteFriendActivity::class.java)
    }

    @Test
    fun searchTeamMemberShowsTheMatches() {
        val team = launch<MyTeamActivity>(fromMe(R.id.level_ll, MyTeamActivity::class.java)).get()
        team.findViewById<View>(R.id.user_header).performClick()
        val search = launch<SearchFansActivity>(assertStarted(SearchFansActivity::class.java)).get()
        search.binding.etSearch.setText("小米")
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key being pressed.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the matches") { search.binding.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(listOf("小米"), search.binding.recyclerView.column(R.id.rcyc_tv_name))
        // With matches the empty view is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, search.binding.tvEmpty.visibility)
    }

    @Test
    fun searchTeamMemberShowsTheEmptyViewWhenNothingComes() {
        // Launched directly rather than from the team screen, so only the sign-in is needed.
        signIn()
        val search = launch<SearchFansActivity>().get()
        // tvCancel is the control these checks use to run the search again; with an empty data
        // array the empty view must appear.
        answering("user/searchUserTeam", """{"result":0,"msg":"成功","data":[]}""") {
            search.binding.tvCancel.performClick()
            waitFor("the empty view") { search.binding.tvEmpty.visibility == View.VISIBLE }
        }
        // Outside answering the original stub file is back, so the same tap brings matches and
        // hides the empty view, which also shows the file was restored.
        search.binding.tvCancel.performClick()
        waitFor("the matches") { search.binding.tvEmpty.visibility == View.INVISIBLE }
        // null removes the stub file, so the search gets no answer; the failure must still show
        // the empty view and, as the last check asserts, drop the rows the previous search
        // brought.
        answering("user/searchUserTeam", null) {
            search.binding.tvCancel.performClick()
            waitFor("the failed search") { search.binding.tvEmpty.visibility == View.VISIBLE }
        }
        assertEquals("a failed search clears the list", 0, search.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun ordersDropDownPicksTaobaoAndGiftLists() {
        val orders = launch<MyOrdersActivity>(fromMe(R.id.my_order_ll, MyOrdersActivity::class.java)).get()
        val menu = orders.mBinding.dropDownMenu
        // pick(header, row): header 0, row 0 loads the Taobao orders into page 0's list.
        menu.pick(0, 0)
        val all = orders.list<OrdersFragment>(0, R.id.orderRv)
        waitFor("the Taobao orders") { all.column(R.id.tv_order_no).firstOrNull() == "TKALL0001" }
        assertEquals(listOf("已付款", "已结算"), all.column(R.id.tv_status))

        // Header 1, row 1 switches to the member's own gift orders and writes that row's label
        // into the header tab.
        menu.pick(1, 1)
        assertEquals("我的礼包订单", (menu.tabMenuView.getChildAt(1) as TextView).text.toString())
        // The same RecyclerView is read again after each pick, so waitFor keys on the first order
        // number changing rather than on rows appearing.
        waitFor("the own gift orders") { all.column(R.id.tv_order_no).firstOrNull() == "DLOWN0001" }
        assertEquals(listOf("待付款", "待发货"), all.column(R.id.tv_status))
        // A gift order row opens H5Activity, whose web_url ends with the logistics path and that
        // row's order number.
        all.getChildAt(0).performClick()
        val logistics = assertStarted(H5Activity::class.java).getStringExtra("web_url")!!
        assertTrue(logistics, logistics.endsWith("xHLogisticsDetails?item_uuid=DLOWN0001"))

        // Back on header 0, row 2 loads the fans' Taobao orders; tapping a Taobao row is expected
        // to start nothing.
        menu.pick(0, 2)
        waitFor("the fans' Taobao orders") { all.column(R.id.tv_order_no).firstOrNull() == "TKFAN0001" }
        all.getChildAt(0).performClick()
        assertNull("a Taobao order opens nothing", nextStarted())
    }

    @Test
    fun otherOrdersShowJdAndPddLists() {
        val orders = launch<MyOrdersActivity>(fromMe(R.id.my_order_ll, MyOrdersActivity::class.java)).get()
        // Header 2, row 4 does not reload the list: it starts OthersOrderActivity and passes the
        // menu label as the title extra.
        orders.mBinding.dropDownMenu.pick(2, 4)
        val intent = assertStarted(OthersOrderActivity::class.java)
        assertEquals("我的拼多多订单", intent.getStringExtra("title"))
        val others = launch<OthersOrderActivity>(intent).get()
        // That screen has its own pager; its page 0 uses OOrderFragment and row ids that differ
        // from OrdersFragment's.
        val rows = others.list<OOrderFragment>(0, R.id.orderRv)
        assertEquals(listOf("PDDOWN0001", "PDDOWN0002"), rows.column(R.id.orderNumberTv))
        assertEquals(listOf("已付款", "已结算"), rows.column(R.id.orderState))
    }

    @Test
    fun earningsOverviewLeadsToEachBreakdown() {
        // The intent is kept so a second overview can be launched from it after the sign-in
        // changes.
        val intent = fromMe(R.id.my_wallet_ll, HostProfitActivity::class.java)
        val b = launch<HostProfitActivity>(intent).get().mBinding
        // Earnings, balance and pending amount are each shown with two decimals.
        assertEquals(listOf("356.50", "80.50", "36.20"), listOf(b.earnings, b.balance, b.pending).map { it.text.toString() })
        assertEquals(listOf("88.80", "66.60"), listOf(b.pddEarnings, b.jdEarnings).map { it.text.toString() })
        assertEquals("the Me page's user (type 0) has no gift block", View.GONE, b.linearLayoutGf.visibility)
        b.openButton.performClick()
        assertStarted(TaoProfitActivity::class.java)
        b.infoButton.performClick()
        // getDoubleExtra defaults to 0.0 and getIntExtra to 0, so a missing extra fails these
        // checks; a delta of 0.0 asks for an exact match.
        assertEquals(150.0, assertStarted(GiftProfitActivity::class.java).getDoubleExtra("money", 0.0), 0.0)
        b.rankButton.performClick()
        // rankButton and listButton open the same records screen, told apart by type: 3 and 4.
        assertEquals(3, assertStarted(ProfitRecordActivity::class.java).getIntExtra("type", 0))
        b.listButton.performClick()
        assertEquals(4, assertStarted(ProfitRecordActivity::class.java).getIntExtra("type", 0))

        // Signing in again replaces the saved session; a fresh launch from the same intent reads
        // the new user, whose gift block is shown with its three figures.
        signIn(userType = 1)
        val gift = launch<HostProfitActivity>(intent).get().mBinding
        assertEquals(View.VISIBLE, gift.linearLayoutGf.visibility)
        assertEquals(listOf("210.00", "150.00", "20.00"), listOf(gift.giftEarnings, gift.giftBalance, gift.giftPending).map { it.text.toString() })
    }

    @Test
    fun taobaoEarningsShowTheFiguresAndCashOut() {
        val host = launch<HostProfitActivity>(fromMe(R.id.my_wallet_ll, HostProfitActivity::class.java)).get()
        host.mBinding.openButton.performClick()
        // Only create() runs here, so the screen exists but has not been started; the first tap
        // checks that cash-out does nothing until the figures have arrived.
        val controller = Robolectric.buildActivity(TaoProfitActivity::class.java, assertStarted(TaoProfitActivity::class.java)).create()
        val tao = controller.get()
        val b = tao.mBinding
        b.actionBtn.performClick()
        assertNull("cash-out waits for the figures", nextStarted())
        // Starting and resuming the screen brings the figures in; hasData turns true once they are
        // shown.
        controller.start().resume().visible()
        waitFor("the figures") { tao.hasData }
        // The total appears as a plain number while the breakdown figures carry two decimals and
        // the order counts are whole numbers.
        assertEquals("80.5", b.totalB.text.toString())
        assertEquals(listOf("98.60", "90.10", "45.30"), listOf(b.lastEst, b.lastSettle, b.thisEst).map { it.text.toString() })
        assertEquals(listOf("5", "12.50", "10", "25.00"), listOf(b.tdPays, b.tdEst, b.ydPays, b.ydEst).map { it.text.toString() })
        b.actionBtn.performClick()
        val cash = assertStarted(CashOutActivity::class.java)
        // Type 1 marks a Taobao cash-out, and money carries the total just shown.
        assertEquals(1, cash.getIntExtra("type", 0))
        assertEquals(80.5, cash.getDoubleExtra("money", 0.0), 0.0)
        // The toolbar item action_record opens the records screen with type 1.
        shadowOf(tao).clickMenuItem(R.id.action_record)
        assertEquals(1, assertStarted(ProfitRecordActivity::class.java).getIntExtra("type", 0))
    }

    @Test
    fun giftEarningsShowEachLevel() {
        // giftProfitFromStart signs in as type 1 before the overview is created, so the gift block
        // and its button are present.
        val gift = giftProfitFromStart()
        assertEquals("150.0", gift.mBinding.totalB.text.toString())
        // Pages 0 and 1 list orders, each row prefixed with its order-number label; page 0 holds
        // one transferred and one pending row.
        assertEquals(listOf("订单编号：SPA0001", "订单编号：SPA0002"), gift.list<ProfitABFragment>(0, R.id.profitRv).column(R.id.tv_order_no))
        assertEquals(listOf("已转入", "待转入"), gift.list<ProfitABFragment>(0, R.id.profitRv).column(R.id.tv_status))
        assertEquals(listOf("订单编号：SPB0003"), gift.list<ProfitABFragment>(1, R.id.profitRv).column(R.id.tv_order_no))
        // Moving the pager to its last page makes it build pages 2 and 3; list() looks pages up by
        // fragment tag and finds only pages that already exist.
        gift.mBinding.gpVp.currentItem = 3
        settle()
        val c = gift.list<ProfitCFragment>(2, R.id.profitRv)
        // Page 2 shows a quota and an operation label per row; page 3 shows members and their
        // level.
        assertEquals(listOf("200.0", "300.0"), c.column(R.id.draw_quota))
        assertEquals(listOf("申请", "查看申请"), c.column(R.id.operation))
        val d = gift.list<ProfitDFragment>(3, R.id.profitRv)
        assertEquals(listOf("小米", "大壮"), d.column(R.id.user))
        assertEquals(listOf("普通店主", "金牌店主"), d.column(R.id.quality))
        // tv_second_tab switches page 3 to its second tab; d is the same RecyclerView, read again
        // through its adapter.
        gift.findViewById<View>(R.id.tv_second_tab).performClick()
        settle()
        assertEquals("the second tab shows its own list", listOf("小米", "大壮"), d.column(R.id.user))
        // The search icon opens the member search; the title text then opens cash-out with type 2
        // and the gift total.
        gift.findViewById<View>(R.id.iv_search).performClick()
        assertStarted(SearchProfitActivity::class.java)
        gift.mBinding.titleText.performClick()
        val cash = assertStarted(CashOutActivity::class.java)
        assertEquals(2, cash.getIntExtra("type", 0))
        assertEquals(150.0, cash.getDoubleExtra("money", 0.0), 0.0)
    }

    @Test
    fun searchDLevelMembersIgnoresABlankKey() {
        val gift = giftProfitFromStart()
        gift.mBinding.gpVp.currentItem = 3
        settle()
        gift.findViewById<View>(R.id.iv_search).performClick()
        val screen = launch<SearchProfitActivity>(assertStarted(SearchProfitActivity::class.java))
        val search = screen.get()
        val key = search.findViewById<EditText>(R.id.searchET)
        // A key of only spaces counts as blank: tapping search must add no result fragment.
        key.setText("  ")
        search.findViewById<View>(R.id.search_bt).performClick()
        settle()
        assertEquals(0, search.supportFragmentManager.fragments.filterIsInstance<SearchProfitFragment>().size)
        // A real key sent with the keyboard's search action adds exactly one SearchProfitFragment;
        // single() fails on none or several.
        key.setText("10002")
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        val found = search.supportFragmentManager.fragments.filterIsInstance<SearchProfitFragment>().single()
        val rows = found.view!!.findViewById<RecyclerView>(R.id.search_rv)
        waitFor("the members") { rows.adapter!!.itemCount == 2 }
        assertEquals(listOf("小米", "大壮"), rows.column(R.id.user_name))

        // recreate() rebuilds the activity as a configuration change would; the fragment manager
        // restores the result fragment, and its list is checked again.
        val restored = screen.recreate().get().supportFragmentManager.fragments.filterIsInstance<SearchProfitFragment>().single()
        val again = restored.view!!.findViewById<RecyclerView>(R.id.search_rv)
        // The restored list may hold more than two rows, so only its first two names are compared.
        waitFor("the members again") { again.adapter!!.itemCount >= 2 }
        assertEquals(listOf("小米", "大壮"), again.column(R.id.user_name).take(2))
    }

    @Test
    fun withdrawalRecordsShowEachStatus() {
        // The withdraw row also opens the earnings overview; listButton then opens the records
        // screen with type 4.
        val host = launch<HostProfitActivity>(fromMe(R.id.withdraw_ll, HostProfitActivity::class.java)).get()
        host.mBinding.listButton.performClick()
        val records = launch<ProfitRecordActivity>(assertStarted(ProfitRecordActivity::class.java)).get()
        // Type 4 gives the 京东收益 toolbar title and a total of 100.0.
        assertEquals("京东收益", records.findViewById<Toolbar>(R.id.toolbar).title.toString())
        assertEquals("100.0", records.mBinding.totalB.text.toString())
        val all = records.list<RecordFragment>(0, R.id.profitRv)
        // Amounts carry a currency sign and no decimals; each row shows one of the three
        // withdrawal states.
        assertEquals(listOf("￥100", "￥200", "￥150"), all.column(R.id.money))
        assertEquals(listOf("提现中", "提现成功", "提现失败"), all.column(R.id.status))
        records.mBinding.tvTotal.performClick()
        assertEquals(2, assertStarted(CashOutActivity::class.java).getIntExtra("type", 0))
    }

    @Test
    fun cashOutWaitsForTheCardThenSubmits() {
        // After create() alone the saved card has not loaded, so submit is disabled, and tapping
        // the card field shows the wait toast and starts nothing.
        val controller = Robolectric.buildActivity(CashOutActivity::class.java, cashOutFromStart()).create()
        val cash = controller.get()
        assertFalse("no card yet", cash.mBinding.nowCoTv.isEnabled)
        cash.mBinding.bankId.performClick()
        assertEquals("请稍后", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
        // Starting and resuming brings in the card; submit is enabled once it is there.
        controller.start().resume().visible()
        waitFor("the card") { cash.mBinding.nowCoTv.isEnabled }
        // The card number is shown masked, keeping only its first and last four digits.
        assertEquals("6222 **** **** 1234", cash.mBinding.bankId.text.toString())
        assertEquals("小禾", cash.mBinding.usrName.text.toString())
        // Submitting closes the screen and leaves the success toast.
        cash.mBinding.nowCoTv.performClick()
        waitFor("the cash-out") { cash.isFinishing }
        assertEquals("提取成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cashOutWithNoCardOnlyOffersToAddOne() {
        signIn()
        val intent = Intent(app, CashOutActivity::class.java).putExtra("type", 2).putExtra("money", 150.0)
        // findBankCard answers result 1 with no data, so the screen has no card.
        answering("cashout/findBankCard", """{"result":1,"msg":"未绑定银行卡","data":null}""") {
            val cash = launch<CashOutActivity>(intent).get()
            assertFalse(cash.mBinding.nowCoTv.isEnabled)
            // performClick runs the click listener even on a disabled view, so this checks that
            // the submit handler itself refuses; the screen stays open.
            cash.mBinding.nowCoTv.performClick()
            settle()
            assertFalse(cash.isFinishing)
            cash.mBinding.bankId.performClick()
            // Without a loaded card the card field opens AddBankCardActivity with id -1; with a
            // card it passes that card's id, as the last test checks.
            assertEquals(-1, assertStarted(AddBankCardActivity::class.java).getIntExtra("id", 0))
        }
    }

    @Test
    fun cashOutNeedsAtLeastOneHundred() {
        signIn()
        // 99.9 is below the 100 minimum; the card loads from the default stub, so submit is
        // enabled and the refusal comes from the amount check.
        val intent = Intent(app, CashOutActivity::class.java).putExtra("type", 1).putExtra("money", 99.9)
        val cash = launch<CashOutActivity>(intent).get()
        assertTrue(cash.mBinding.nowCoTv.isEnabled)
        cash.mBinding.nowCoTv.performClick()
        settle()
        assertEquals("金额还未达到100", ShadowToast.getTextOfLatestToast())
        assertFalse(cash.isFinishing)
    }

    @Test
    fun bankCardNeedsNameAndNumber() {
        launch<CashOutActivity>(cashOutFromStart()).get().mBinding.usrName.performClick()
        val intent = assertStarted(AddBankCardActivity::class.java)
        // usrName opens the card screen for editing and passes the loaded card's id.
        assertEquals("the loaded card's id", 7, intent.getIntExtra("id", 0))
        val card = launch<AddBankCardActivity>(intent).get()
        val b = card.mBinding
        // nowAddTv follows whether editText3 holds text: enabled with a phone number, disabled
        // again once it is cleared.
        assertFalse(b.nowAddTv.isEnabled)
        b.editText3.setText("13800000000")
        assertTrue(b.nowAddTv.isEnabled)
        b.editText3.setText("")
        assertFalse(b.nowAddTv.isEnabled)

        // textView checks the fields in order, name first and then card number, showing one toast
        // for the first missing field; with both filled the card is bound and the screen closes.
        b.textView.performClick()
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast())
        b.bcClientCet.setText("小禾")
        b.textView.performClick()
        assertEquals("卡号不能为空", ShadowToast.getTextOfLatestToast())
        b.bcIdCet.setText("6222020200001234")
        b.textView.performClick()
        waitFor("the card bound") { card.isFinishing }
        assertEquals("已绑定", ShadowToast.getTextOfLatestToast())
    }

    // --- helpers ---

    /** Runs block while the stand-in answers path with json instead of its file (null: no answer, a 404). */
    private fun answering(path: String, json: String?, block: () -> Unit) {
        // The path is relative to the working directory; readBytes throws if the stub file does
        // not exist, so only existing stubs can be swapped.
        val file = File("stubs/api/$path.json")
        val saved = file.readBytes()
        // null deletes the file so the request gets no answer; otherwise json replaces its
        // content.
        if (json == null) file.delete() else file.writeText(json)
        try {
            block()
        } finally {
            // finally writes the original bytes back even when block fails, recreating the file if
            // it was deleted.
            file.writeBytes(saved)
        }
    }

    /**
     * Each call replaces the saved session, so a later call overrides an earlier one's user type.
     */
    private fun signIn(userType: Int = 1) =
        UserManager.saveLoginInfo(User(uid = "10001", nick = "小禾", phone = "13800000000", userType = userType), "token-10001", 1)

    /** Signs in, opens the main screen's 我的 tab and taps the menu row; returns the screen it started. */
    private fun fromMe(row: Int, expected: Class<out Activity>): Intent {
        signIn()
        val main = launch<MainActivity>().get()
        // Drops every intent the main screen queued while starting, so the assertStarted below
        // sees only what the row started.
        while (nextStarted() != null) Unit
        // Searches the whole view tree for the TextView labelled 我的 and clicks its parent; first()
        // throws if no such label is on screen.
        views(main.window.decorView).first { it is TextView && it.text.toString() == "我的" }.let { (it.parent as View).performClick() }
        settle()
        // row is a view id on the Me page and must be on screen once settle has run.
        main.findViewById<View>(row).performClick()
        return assertStarted(expected)
    }

    /** Me → 我的钱包 → 说明 (the overview's gift block, for a gift-package member): the gift earnings screen. */
    private fun giftProfitFromStart(): GiftProfitActivity {
        val intent = fromMe(R.id.my_wallet_ll, HostProfitActivity::class.java)
        // Signing in again with type 1 comes after fromMe but before the overview is launched, so
        // the overview is created for that user.
        signIn(userType = 1)
        launch<HostProfitActivity>(intent).get().mBinding.infoButton.performClick()
        return launch<GiftProfitActivity>(assertStarted(GiftProfitActivity::class.java)).get()
    }

    /** Me → 我的钱包 → 明细 (JD records) → 总收益: the cash-out screen's intent (type 2, the balance 100.0). */
    private fun cashOutFromStart(): Intent {
        launch<HostProfitActivity>(fromMe(R.id.my_wallet_ll, HostProfitActivity::class.java)).get().mBinding.listButton.performClick()
        launch<ProfitRecordActivity>(assertStarted(ProfitRecordActivity::class.java)).get().mBinding.tvTotal.performClick()
        return assertStarted(CashOutActivity::class.java)
    }

    private fun assertStarted(expected: Class<out Activity>): Intent {
        // Consumes one queued intent, so successive calls check starts in the order they were
        // asked for; the component must name the expected class exactly.
        val intent = nextStarted() ?: throw AssertionError("nothing started, expected ${expected.simpleName}")
        assertEquals(expected.name, intent.component!!.className)
        return intent
    }

    /**
     * Pre-order walk: the view itself, then each child's subtree in child order; a group with two
     * plain children gives the group, child 0, child 1.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The list with this id on the index-th page of the screen's pager, once it shows rows. */
    private inline fun <reified F : Fragment> FragmentActivity.list(index: Int, id: Int): RecyclerView {
        // Pager pages carry tags ending in a colon and their index, so page 1 matches a tag ending
        // :1 but not one ending :11; first() throws if that page has not been created.
        val page = supportFragmentManager.fragments.first { it is F && it.tag?.endsWith(":$index") == true }
        val rv = page.view!!.findViewById<RecyclerView>(id)
        // At least one row must be laid out, so a page whose list stays empty does not get past
        // this wait.
        waitFor("rows on page $index") { rv.childCount > 0 }
        return rv
    }

    /** The texts of one view in each row, as the list's adapter shows them (rows off screen too). */
    private fun RecyclerView.column(id: Int): List<String> {
        // The adapter is typed with a wildcard holder; the cast lets createViewHolder and
        // bindViewHolder accept the holder it makes.
        @Suppress("UNCHECKED_CAST")
        val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each item gets a new holder bound at its position, so rows off screen are read too and
        // the list's own rows are left untouched; a three-item adapter gives three strings, an
        // empty one an empty list.
        return (0 until rows.itemCount).map { i ->
            val holder = rows.createViewHolder(this, rows.getItemViewType(i))
            rows.bindViewHolder(holder, i)
            // The id must name a TextView, or a subclass such as EditText, in every row.
            holder.itemView.findViewById<TextView>(id).text.toString()
        }
    }

    /** Opens the drop-down header and picks a row of its list. */
    private fun DropDownMenu.pick(header: Int, row: Int) {
        // Opening the header shows that header's popup; its list sits at the same index among
        // popupMenuViews.
        tabMenuView.getChildAt(header).performClick()
        val list = popupMenuViews.getChildAt(header) as ListView
        // performItemClick needs a row view, so the adapter builds one for the picked position.
        list.performItemClick(list.adapter.getView(row, null, list), row, row.toLong())
        settle()
    }
}
