package app.competitiveness2

/** The applied job's questions-and-answers sheet, under the name its collector and retry action use. */
typealias JobDetailQuestionBottomDialogFragment = QuestionBottomSheet
