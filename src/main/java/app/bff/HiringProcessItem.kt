package app.bff

/** One step of the home's hiring-process card: the callers' name for HiringProcess.Item. */
typealias HiringProcessItem = HiringProcess.Item
