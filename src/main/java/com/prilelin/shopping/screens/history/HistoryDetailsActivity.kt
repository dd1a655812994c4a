/*
 * Loads one order by the "orderId" intent extra using an asynchronous Fuel request and parses the
 * response with kotlinx.serialization. It then fills the data binding with the formatted time, the
 * order, an item list adapter and any existing review. onSendReviewClicked builds a Review from
 * the title, rating and text fields and sends it. If that succeeds, the review card is hidden.
 * Both requests report failures through AlerterHelper. Sending depends on binding.order, which the
 * earlier load sets only when it succeeds.
 */
package com.prilelin.shopping.screens.history

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prilelin.shopping.Endpoints
import com.prilelin.shopping.R
import com.prilelin.shopping.common.models.entities.Order
import com.prilelin.shopping.common.models.entities.Review
import com.prilelin.shopping.common.ui.AlerterHelper
import com.prilelin.shopping.common.ui.BaseActivity
import com.prilelin.shopping.common.utils.HistoryItemsRecyclerViewAdapter
import com.prilelin.shopping.databinding.ActivityHistoryDetailsBinding
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import org.json.JSONException

class HistoryDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityHistoryDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here first, because the response callbacks and
        // onSendReviewClicked all reach the views through it.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_history_details
        )

        val title = getString(R.string.title_order_details)
        initializeToolbar(title)

        // 0 is the default for a missing extra, so an intent without orderId (or with id 0) sends
        // no request and the screen stays unfilled.
        if (intent.getLongExtra("orderId", 0) != 0L) {
            val request = Endpoints.getOrder(applicationContext, intent.getLongExtra("orderId", 0))
            val strategy = Order.serializer()
            val json = Json(JsonConfiguration.Stable)

            // The anonymous deserializer turns the raw response body into an Order with the stable
            // Json configuration. Success and failure then arrive in the callback below.
            request.response(object : ResponseDeserializable<Order> {
                override fun deserialize(content: String): Order {
                    return json.parse(strategy, content)
                }
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        val order = result.value

                        // The pattern gives an abbreviated month name, the day of the month and
                        // 24-hour time in the device's default locale.
                        binding.time = SimpleDateFormat("MMM d HH:mm", Locale.getDefault()).format(
                            order.orderTimestamp)
                        binding.order = order

                        // Without items, the RecyclerView gets no adapter and shows nothing.
                        if (order.items != null) {
                            val items = order.items!!
                            val itemAdapter = HistoryItemsRecyclerViewAdapter(
                                items,
                                this
                            )
                            val layoutManager = LinearLayoutManager(this)
                            layoutManager.orientation = RecyclerView.VERTICAL

                            // The list's size is treated as fixed, because the item list is set
                            // once per load and never changes afterwards.
                            binding.recyclerView.setHasFixedSize(true)
                            binding.recyclerView.layoutManager = layoutManager
                            binding.recyclerView.adapter = itemAdapter
                        }
                        if (order.review != null) {
                            // score!! throws if a review has no score. A stored score of 80
                            // becomes 80 / 20 = 4.0 stars.
                            val review = order.review!!
                            binding.titleText.setText(review.title)
                            binding.reviewText.setText(review.review)
                            // Scores are stored on a 0-100 scale, the rating bar shows 0-5
                            binding.ratingBar.rating = review.score!!.toFloat() / 20
                        }
                    }
                    is Result.Failure -> {
                        val ex = result.getException()

                        AlerterHelper.showError(
                            this,
                            ex.localizedMessage ?: "Unknown Error"
                        )
                    }
                }
            }
        }
    }

    /**
     * binding.order!! throws if the order never loaded. Only a JSONException is caught here, so
     * that error is not handled.
     */
    fun onSendReviewClicked(view: View) {
        try {
            // The rating goes back to the 0-100 scale: 3.5 stars × 20 = 70. The review id is null,
            // and the Order carries only the id.
            Endpoints.saveReview(
                applicationContext,
                Review(
                    null,
                    binding.titleText.text.toString(),
                    (binding.ratingBar.rating * 20).roundToInt(),
                    binding.reviewText.text.toString(),
                    Order(
                        binding.order!!.id
                    )
                )
            ).response { result ->
                when (result) {
                    is Result.Success -> {
                        AlerterHelper.showInfo(
                            this,
                            getString(R.string.review_sent_message)
                        )
                        // Hiding the card removes the send controls, so the same review cannot be
                        // sent twice from this screen.
                        binding.cardReview.visibility = View.GONE
                    }
                    is Result.Failure -> {
                        val ex = result.getException()

                        AlerterHelper.showError(
                            this,
                            ex.localizedMessage ?: "Unknown Error"
                        )
                    }
                }
            }

        } catch (e: JSONException) {
            // This dialog appears only if building the request throws a JSONException right away.
            // Network and server errors arrive as Result.Failure instead.
            val builder = MaterialAlertDialogBuilder(this)
            builder.setTitle(R.string.error)
            builder.setMessage("Couldn't parse the json")
            // The neutral button has an empty handler, so it only dismisses the dialog.
            builder.setNeutralButton(R.string.alert_ok) { dialogInterface, i -> }
            builder.show()
        }
    }
}
