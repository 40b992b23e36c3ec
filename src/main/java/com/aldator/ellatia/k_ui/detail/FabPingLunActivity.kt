/*
 * Shows the item passed in the intent as a title and a rounded thumbnail, and lets the user pick a
 * star rating. Each rating change updates a one-line description, and the submit text becomes
 * fully opaque once any star is chosen.
 */
package com.aldator.ellatia.k_ui.detail

import android.os.Bundle
import app.book.ImageLoader
import app.databinding.ActivityFabPingLunBinding
import app.ellatia.request.ApiRequestBase
import com.aldator.ellatia.R
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity

class FabPingLunActivity : XiaoShuoBaseActivity<ApiRequestBase<FabPingLunActivity>, ActivityFabPingLunBinding>(R.layout.activity_fab_ping_lun)  {
    var pingFenId: Int =0

    override fun initListeners() {

        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.tvSubmit.setOnClickListener { binding.ratingBar.num }
    }

    override fun initData() {
        val photo = intent.getStringExtra("pingfen_thumb")
        val title = intent.getStringExtra("pingfen_title")
        pingFenId=intent.getIntExtra("pingfen_id",0)
        binding.tvTitle.text=title
        ImageLoader.loadRounded(binding.imgPingFen, photo, 5)
        // Local flag captured by the rating listener. It stays true after the first nonzero
        // rating.
        var isSelStar=false
        binding.ratingBar.setOnRatingEnsureChangeListener { num ->
            if (num>0){
                isSelStar=true
                binding.tvSubmit.setAlpha(1.0f)
            }
            // Once a star has been picked, the rating cannot return to zero: a change to 0 is set
            // back to 1, so picking 3 and then clearing gives 1.
            if (num==0&&isSelStar){
                binding.ratingBar.num=1
            }

            // Only values 1 to 5 set a description. Any other value, including 0, leaves the
            // previous text in place.
            if(num==1){
               binding.tvStarDesc.text=getString(R.string.one_star)

            } else if(num==2){
                binding.tvStarDesc.text=getString(R.string.two_star)

            } else if(num==3){
                binding.tvStarDesc.text=getString(R.string.three_star)

            } else if(num==4){
                binding.tvStarDesc.text=getString(R.string.four_star)

            } else if(num==5){
                binding.tvStarDesc.text=getString(R.string.five_star)

            }
        }
    }

    override fun initView() {


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {


    }

}
