/*
 * Returns the tapped role to the calling screen. The clicked item is cast to Role and put into an
 * OK result twice, as its name and as the whole object. Then the roles activity finishes.
 */
package app.competitiveness2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.melratra.app.feature.job.domain.Role
import com.melratra.app.feature.job.view.JobFilterRolesActivity

class RoleItemClickListener(private val activity: JobFilterRolesActivity) : AdapterView.OnItemClickListener {
  override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
    (parent.getItemAtPosition(position) as Role).let { role ->
      activity.setResult(Activity.RESULT_OK, Intent().apply {
        putExtra("JOB_FILTER_ROLES_ROLE_NAME", role.name)
        putExtra("JOB_FILTER_ROLES_ROLE", role)
      })
      activity.finish()
    }
  }
}
