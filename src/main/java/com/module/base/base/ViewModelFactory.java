/*
 * Creates view models for ViewModelProvider and passes the public application field to each one. A
 * class assignable from BaseViewModel gets a plain BaseViewModel. Any other class is looked up by
 * its canonical name and built through its public constructor that takes an Application.
 */
package com.module.base.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public Application application;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The check is made on modelClass, so it holds for BaseViewModel or one of its supertypes;
        // subclasses go through reflection.
        if (modelClass.isAssignableFrom(BaseViewModel.class)) {
            return (T) new BaseViewModel(application);
        } else {
            // application must be set before create runs, or null is passed to the constructor.
            try {
                Class clazz = Class.forName(modelClass.getCanonicalName());
                Constructor constructor = clazz.getConstructor(Application.class);
                T impl = (T) constructor.newInstance(application);
                return impl;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
            } catch (InstantiationException e) {
                e.printStackTrace();
                throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
            }
        }
    }
}
