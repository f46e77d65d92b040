package app.callbacks

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.databinding.CarouselBinding
import com.melratra.app.ui.components.melratra.tintbutton.TintButton

// The first-access onboarding layout's names for the slots of its binding (CarouselBinding).

val CarouselBinding.registerButton: TintButton get() = primaryButton

val CarouselBinding.loginButton: TextView get() = titleText

val CarouselBinding.onBoardingPager: ViewPager get() = pager

val CarouselBinding.pagerIndicator get() = indicator
