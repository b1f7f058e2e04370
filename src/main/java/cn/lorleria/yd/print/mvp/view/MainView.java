/*
 * Callbacks a screen gets for an update check and download: the check reply, integer progress, a
 * failure text, the file to install, and the end of the check.
 */
package cn.lorleria.yd.print.mvp.view;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.UpdateEntity;
import cn.lorleria.yd.print.mvp.BaseView;

import java.io.File;

public interface MainView extends BaseView {

	void CheckUpdateCallback(BaseEntity<UpdateEntity> baseEntity);

	void DownloadProgress(int progress);

	void DownloadProgressFail(String err);

	void InstallApk(File file);

	void CheckUpdateFinishCallback();
}
