package ru.pelrorex.modules.core.initialization

/**
 * Состояние выполнения таски
 */
sealed class InitializationState {
	
	/**
	 * Таска еще не запускалась
	 */
	object NotStarted : InitializationState()
	
	/**
	 * Таска в процессе выполнения
	 */
	object InProgress : InitializationState()
	
	/**
	 * Таска пропущена
	 */
	object Skipped : InitializationState()
	
	/**
	 * Таска выполнена успешно
	 */
	object Success : InitializationState()
	
	/**
	 * При выполнении произошла ошибка
	 */
	class Error(throwable: Throwable) : InitializationState()
}

/**
 * Error and InProgress are not finished, so a dependent task treats a failed dependency like one
 * that has not completed.
 */
fun InitializationState.isFinished() = this == InitializationState.Skipped || this == InitializationState.Success
