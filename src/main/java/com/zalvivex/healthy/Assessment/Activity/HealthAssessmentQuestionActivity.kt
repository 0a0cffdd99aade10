/*
 * Runs an assessment one question at a time. Questions for the evaluation id passed in the intent
 * are fetched first, and each question's options are fetched just before it is shown. Pressing
 * next stores the adapter's selection on the question's choiced list, and updateView redraws
 * everything from currentIndex. In jump-type assessments the next question is the one whose id
 * equals the nextId of the last tapped option, and an option whose nextType is the result type
 * ends the run; otherwise questions advance in order. submitResult sends every answered question
 * and opens the result screen with a score text built from the first returned object.
 */
package com.zalvivex.healthy.Assessment.Activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Assessment.AssessmentEnum
import com.zalvivex.JSONModel.Assessment.AssessmentOptions
import com.zalvivex.JSONModel.Assessment.AssessmentQuestionItem
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Assessment.adapter.AssessmentDoAdapter

class HealthAssessmentQuestionActivity : BaseActivity() {
    /**
     * Replaced by loadData, then each item gets its options and choiced ids filled in, so this
     * list holds the answers submitResult sends.
     */
    var questions: List<AssessmentQuestionItem> = emptyList()
    private var currentIndex = 0
    /**
     * Set by option taps and cleared by the back button. While true, the next button submits
     * instead of advancing.
     */
    private var isLast = false
    private lateinit var questionDoAdapter: AssessmentDoAdapter
    /**
     * nextId of the most recently tapped option. It picks the next question in jump flow and is
     * also sent on submit.
     */
    private var resultId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_do_health_assessment)
        // id must be set here because loadData uses it in its request.
        id = Navigation.Result(intent).getObject(ItemKey,"")
        title = Navigation.Result(intent).getObject(TitleKey,"")
        ImageLoader.setImage(findViewById(R.id.btn_last_img), AppTheme.image.row_left())
        initViews()
        loadData()
        initListeners()
    }

    override fun initListeners() {
        findViewById<LinearLayout>(R.id.btn_last).setOnClickListener {
            // Going back means the current question is no longer treated as final. At index 0
            // there is nothing earlier, so the button only hides itself.
            isLast = false
            if (currentIndex > 0){
                currentIndex -= 1
                updateView()
            }else{
               findViewById<LinearLayout>(R.id.btn_last).visibility = View.GONE
            }
        }
        findViewById<Button>(R.id.btn_next).setOnClickListener {
            onNextBtnClick()
        }
    }

    private fun onNextBtnClick() {
        val currentQuestion = questions[currentIndex]
        // The selection is saved before the submit check, so both submitResult and a later revisit
        // see it.
        currentQuestion.choiced = questionDoAdapter.selectIds()
        if (isLast){
            submitResult()
            return
        }
        var next: Int
        // Scans every question for id equal to resultId, and the last match wins. With no match
        // next stays -1, which submits below. Example: resultId matches the item at index 4, so
        // next becomes 4.
        if (currentQuestion().evaluationType == AssessmentEnum.EvaluationTypeJump){
            next = -1
            questions.forEachIndexed { index, assessmentQuestionItem ->
                if (assessmentQuestionItem.id == resultId){
                    next = index
                }
            }
        }else{
            // Example: with 5 questions at index 4, next is 5, which equals questions.size, so the
            // check below submits.
            next = currentIndex + 1
        }
        // Past the last question (reached again by back without a new pick) also submits.
        if (next == -1 || next == questions.size){
            submitResult()
            return
        }
        // currentIndex changes only after the target question's options load. If that load fails,
        // a toast is shown and the screen stays where it was.
        loadQuestionOptions(next, object : ObjectCallBack<Boolean> {
            override fun onResult(o: Boolean?) {
                currentIndex = next
                updateView()
            }
        })
    }

    private fun submitResult() {
        // The type comes from the first question, and questions with empty choiced are left out.
        // optionsId joins the ids with commas, so choiced [3, 7] becomes "3,7".
        val evaluationType = questions[0].evaluationType
        val list = ArrayList<Map<String, String>>()
        questions.filter {
            it.choiced.isNotEmpty()
        }.forEach{
            var params = mapOf(
                "questionId" to it.id,
                "optionsId" to it.choiced.joinToString(","),
            )
            list.add(params)
        }
        val map = mapOf(
            "evaluationId" to id,
            "evaluationType" to evaluationType,
            "resultId" to resultId,
            "list" to list,
        )
        ProgressHUD.showWaiting(this@HealthAssessmentQuestionActivity, "正在提交")
        HTTP.POSTJSON("evaluation/findEvaluationResult", map, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                // The response is parsed as a JSON array and only its first element is used. A
                // null or empty result shows a toast and keeps the quiz open.
                val datas = JSONObject.parseArray(result, JSONObject::class.java)
                val data = datas?.firstOrNull()
                if (data == null){
                    ProgressHUD.showToast(this@HealthAssessmentQuestionActivity, "操作失败")
                    return
                }
                ProgressHUD.dismiss()
                // Jump flow joins the returned type string with title. Otherwise maxScore is
                // placed before a fixed suffix and title.
                var score = if (currentQuestion().evaluationType == AssessmentEnum.EvaluationTypeJump){
                    "${data.getString("type")}$title"
                }else{
                    "${data.getIntValue("maxScore")}分，${title}"
                }
                Navigation.Request(this@HealthAssessmentQuestionActivity, HealthAssessmentResultActivity::class.java)
                    .putSerializable("contentKey", data.getString("content"))
                    .putSerializable("ScoreKey", score).push()
                // Closing this screen keeps back navigation from returning to the finished quiz.
                finish()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@HealthAssessmentQuestionActivity, errorMsg)
            }
        })
    }

    /**
     * Indexes questions directly, so it needs a loaded, non-empty list.
     */
    private fun currentQuestion(): AssessmentQuestionItem {
        return questions[currentIndex]
    }

    override fun initViews() {
        val layoutManager = LinearLayoutManager(this@HealthAssessmentQuestionActivity)
        findViewById<RecyclerView>(R.id.question_options).layoutManager = layoutManager
        questionDoAdapter = AssessmentDoAdapter(false)
        questionDoAdapter.onItemClick = object : OnItemSelectListener<AssessmentOptions> {
            override fun onSelect(item: AssessmentOptions) {
                // Next stays enabled only while the adapter reports at least one selected option.
                findViewById<Button>(R.id.btn_next).isEnabled = !questionDoAdapter.selectIds().isEmpty()
                resultId = item.nextId
                isLast = if (item.evaluationType == AssessmentEnum.EvaluationTypeJump){
                    item.nextType == AssessmentEnum.NextTypeResult
                }else{
                    // Linear example: with 5 questions, tapping at index 4 gives 4 >= 4, so isLast
                    // is true.
                    currentIndex >= questions.size - 1
                }
                findViewById<Button>(R.id.btn_next).text = if (isLast) "提交" else "下一题"
                // Example: at index 1 of 4 questions, (2 * 100 / 4) gives 50.
                val progress = ((currentIndex + 1).toFloat() * 100 / questions.size.toFloat()).toInt()
                findViewById<TextView>(R.id.progress_value).text = if (isLast) "100%" else "${progress}%"
            }
        }
        findViewById<RecyclerView>(R.id.question_options).adapter = questionDoAdapter
    }

    fun updateView() {
        // Back is hidden in jump flow, where the previous index need not be the question shown
        // before.
        if (currentIndex > 0 && currentQuestion().evaluationType != AssessmentEnum.EvaluationTypeJump){
            findViewById<LinearLayout>(R.id.btn_last).visibility = View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.btn_last).visibility = View.GONE
        }
        // 是否是提交
        findViewById<Button>(R.id.btn_next).text = if (isLast) "提交" else "下一题"
        findViewById<UILabel>(R.id.question_title).text = currentQuestion().content
        // A revisited question that already has an answer gets next enabled without a new tap.
        findViewById<Button>(R.id.btn_next).isEnabled = currentQuestion().choiced.isNotEmpty()
        var progress = ((currentIndex + 1).toFloat() * 100 / questions.size.toFloat()).toInt()
        // setProgress with an animate flag needs API 24, so older versions jump straight to the
        // value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<ProgressBar>(R.id.progress_bar).setProgress(progress, true)
        } else {
            findViewById<ProgressBar>(R.id.progress_bar).setProgress(progress)
        }
        if (isLast) {
            findViewById<TextView>(R.id.progress_value).text = "100%"
        }else {
            findViewById<TextView>(R.id.progress_value).text = "${progress}%"
        }
        // The options were just loaded with isSelect restored from choiced, so earlier picks
        // reappear.
        questionDoAdapter.setNewInstance(currentQuestion().options)
        questionDoAdapter.notifyDataSetChanged()
    }

    private fun loadData() {
        ProgressHUD.showWaiting(this@HealthAssessmentQuestionActivity)
        HTTP.GET("evaluation/findQuestionByEvaluationId", mapOf("evaluationId" to id), object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()
                // A null parse result becomes an empty list, which leads to the error alert.
                questions = JSONObject.parseArray(result, AssessmentQuestionItem::class.java) ?: emptyList()
                if (questions.isNotEmpty()){
                    loadQuestionOptions(0, object : ObjectCallBack<Boolean> {
                        override fun onResult(z: Boolean) {
                            updateView()
                        }
                    })
                }else{
                    showErrorAlert("错误", "无效题目")
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.dismiss()
                showErrorAlert("错误",errorMsg)
            }
        })
    }

    /**
     * On success the options are replaced and marked selected where their id is in choiced, and
     * only then is callBack invoked. On failure callBack is never called.
     */
    fun loadQuestionOptions(index: Int, callBack: ObjectCallBack<Boolean>) {
        ProgressHUD.showWaiting(this@HealthAssessmentQuestionActivity)
        HTTP.GET("evaluation/findOptionsByQuestionId", mapOf("questionId" to questions[index].id), object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()
                questions[index].options = JSONObject.parseArray(result, AssessmentOptions::class.java)
                questions[index].options.forEach { it.isSelect = questions[index].choiced.contains(it.id) }
                callBack.onResult(true)
            }
            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@HealthAssessmentQuestionActivity, errorMsg)
            }
        })
    }

    companion object {
        /**
         * Intent keys read in onCreate for the evaluation id and the screen title.
         */
        const val ItemKey = "item"
        const val TitleKey = "TitleKey"
    }

    private var id = ""

}
