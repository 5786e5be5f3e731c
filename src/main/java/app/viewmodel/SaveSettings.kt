/*
 * The speed change's save, as PlayerViewBinder.applySpeed calls it: the settings row when there is
 * one, else a new row stamped with the given time.
 */
package app.viewmodel

import app.data.entity.AppSettings

suspend fun saveSettings(viewModel: SharedViewModel, settings: AppSettings) = SaveSpdChangedJob(viewModel, settings)()

suspend fun saveSettings(viewModel: SharedViewModel, time: String) = SaveSpdChangedTask(viewModel, time)()
