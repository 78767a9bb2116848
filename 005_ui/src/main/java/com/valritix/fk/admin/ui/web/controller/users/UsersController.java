/*
 * An admin-only Spring MVC controller for creating, editing, viewing and listing user accounts,
 * and for setting a user's password. Each form action first validates the bound UiUser or
 * UiPasswordChange, then calls UsersService. On success it redirects to viewUser.html with a flash
 * message; on failure it re-renders the form or falls back to the index view with a request-scoped
 * message. Editing and viewing refuse the signed-in administrator's own record, and the list
 * leaves that record out. Search criteria live in the HTTP session: searchUsers stores them and
 * redirects, and listUsersSort reads them, adjusts them and stores them back.
 */
package com.valritix.fk.admin.ui.web.controller.users;

import com.valritix.fk.admin.ui.aspect.InjectPagingConfig;
import com.valritix.fk.admin.ui.security.SecurityUser;
import com.valritix.fk.admin.ui.security.Statuses;
import com.valritix.fk.admin.ui.service.UsersService;
import com.valritix.fk.admin.ui.service.exception.LoginAlreadyExistException;
import com.valritix.fk.admin.ui.service.exception.UserNotFoundException;
import com.valritix.fk.admin.ui.web.controller.common.model.UiPasswordChange;
import com.valritix.fk.admin.ui.web.controller.common.validator.PasswordValidator;
import com.valritix.fk.admin.ui.web.controller.common.validator.UiPasswordChangeValidator;
import com.valritix.fk.admin.ui.web.controller.users.model.UiUser;
import com.valritix.fk.admin.ui.web.controller.users.model.UiUserSearchCriteria;
import com.valritix.fk.admin.ui.web.controller.users.validator.UiUserValidator;
import com.valritix.fk.common.ui.util.MessageInfo;
import com.valritix.fk.common.ui.util.PagedListHolder;
import com.valritix.fk.common.ui.util.RedirectAwareMessageInfo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.dozer.Mapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Controller;
import org.springframework.util.StringUtils;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

/**
 * Контроллер управления пользователями - создание, редактирование, поиск, просмотр
 */
@Controller
@PreAuthorize("hasRole('ADMIN')")
public class UsersController {

    /**
     * This is the session key that searchUsers and listUsersSort share. It is public, so code
     * outside this class can reach the same session entry.
     */
    public static final String USERS_CONTROLLER_USER_SEARCH_CRITERIA = "UsersController_userSearchCriteria";

    private static final Logger log = LoggerFactory.getLogger(UsersController.class);

    @Autowired
    private MessageInfo messageInfo;

    @Autowired
    private RedirectAwareMessageInfo redirectAwareMessageInfo;

    @Autowired
    private UsersService usersService;

    /**
     * Holds the default page, page size and sort. searchUsers only reads its getters, and
     * listUsersSort works on a mapped copy, so this shared bean is never modified here.
     */
    @Autowired
    @Qualifier("defaultUserSearchCriteria")
    private UiUserSearchCriteria defaultUserSearchCriteria;

    @Autowired
    @Qualifier("userValidator")
    private UiUserValidator userValidator;

    /**
     * This password-checking validator is used for every creation and for edits that supply a
     * password. The plain userValidator handles edits that leave the password blank.
     */
    @Autowired
    @Qualifier("userValidatorCheckPassword")
    private UiUserValidator userValidatorCheckPassword;

    @Autowired
    private PasswordValidator passwordValidator;

    @Autowired
    private UiPasswordChangeValidator passwordChangeValidator;

    @Autowired
    private Mapper mapper;

    /**
     * Show form for user creation
     */
    @RequestMapping(value = "createUser.html", method = RequestMethod.GET)
    public ModelAndView createUser(HttpServletRequest request) {

        ModelAndView result = new ModelAndView("editUser");
        UiUser user = new UiUser();
        // New users start with ACTV as the preselected status on the form.
        user.setStatus(Statuses.ACTV.name());
        result.addObject("user", user);
        // The shared editUser view gets create=true here. Every error path in the POST handler
        // passes it again, so the redisplayed form stays in creation mode.
        result.addObject("create", true);
        return result;
    }

    /**
     * Save new user to DB
     */
    @RequestMapping(value = "createUser.html", method = RequestMethod.POST)
    public ModelAndView createUser(@ModelAttribute("user") UiUser user,
                                   BindingResult bindingResult,
                                   RedirectAttributes redirectAttributes, HttpServletRequest request) {

        // New users are always validated with the password checks. On errors, the bound user and
        // its BindingResult stay in the model, so the form comes back with field errors before
        // anything is saved.
        userValidatorCheckPassword.validate(user, bindingResult);

        if (bindingResult.hasErrors()) {
            return new ModelAndView("editUser", "create", true);
        }

        try {

            UiUser resultUser = usersService.create(user);
            redirectAwareMessageInfo.addMessage(redirectAttributes, "success.createUser.generic", "info");
            // Redirecting after the POST carries the flash message. The guid comes from the user
            // the service returned, not from the form.
            return new ModelAndView("redirect:/viewUser.html", "guid", resultUser.getGuid());

        } catch (LoginAlreadyExistException e) {

            // A duplicate login becomes a field error on login, so it appears next to that input
            // rather than as a page message.
            bindingResult.rejectValue("login", "error.createUser.loginExist");
            return new ModelAndView("editUser", "create", true);

        } catch (Exception exception) {

            // Any other failure is logged and shown as a generic page message, and the form is
            // redisplayed with the submitted values.
            log.error("Error while creating user.", exception);
            messageInfo.addMessage(request, "error.editUser.generic", "error");
            return new ModelAndView("editUser", "create", true);

        }
    }

    /**
     * Show form for user editing
     */
    @RequestMapping(value = "editUser.html", method = RequestMethod.GET)
    public ModelAndView editUser(@RequestParam(value = "guid", required = true) String guid, HttpServletRequest request) {

        // The requested guid is compared with the signed-in SecurityUser. An administrator asking
        // to edit their own record gets the index view with an error instead of the form.
        if (guid.equals(((SecurityUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal()).getGuid())) {
            log.warn("Attempt to edit self profile for guid = " + guid);
            messageInfo.addMessage(request, "error.editUser.self", "error");
            return new ModelAndView("index");
        }

        try {

            ModelAndView result = new ModelAndView("editUser");
            result.addObject("user", usersService.getUserByGuid(guid));
            return result;

        } catch (UserNotFoundException exception) {

            log.warn("User was not found in DB.", exception);
            messageInfo.addMessage(request, "error.editUser.userNotFound", "error");
            return new ModelAndView("index");

        }
    }

    /**
     * Update user
     */
    @RequestMapping(value = "editUser.html", method = RequestMethod.POST)
    public ModelAndView editUser(@ModelAttribute("user") UiUser user,
                                 BindingResult bindingResult,
                                 RedirectAttributes redirectAttributes, HttpServletRequest request) {


        // Only a password with text triggers the password-checking validator. A null, empty or
        // whitespace-only password uses the plain one.
        boolean checkPassword = StringUtils.hasText(user.getPassword());
        if (checkPassword) {
            userValidatorCheckPassword.validate(user, bindingResult);
        } else {
            userValidator.validate(user, bindingResult);
        }

        if (bindingResult.hasErrors()) {
            return new ModelAndView("editUser");
        }

        try {

            // save returns the stored user, and its guid selects the record shown after the
            // redirect.
            UiUser resultUser = usersService.save(user);
            redirectAwareMessageInfo.addMessage(redirectAttributes, "success.editUser.generic", "info");
            return new ModelAndView("redirect:/viewUser.html", "guid", resultUser.getGuid());

        } catch (UserNotFoundException exception) {

            log.warn("User not found in DB for update.", exception);
            messageInfo.addMessage(request, "error.editUser.userNotFound", "error");
            // A user that vanished between loading and saving is reported as not found, and the
            // submitted form is shown again.
            return new ModelAndView("editUser");

        } catch (Exception exception) {

            log.error("Error while saving user.", exception);
            messageInfo.addMessage(request, "error.editUser.generic", "error");
            return new ModelAndView("editUser");
        }
    }

    /**
     * Show form for user viewing
     */
    @RequestMapping(value = "viewUser.html", method = RequestMethod.GET)
    public ModelAndView viewUser(@RequestParam(value = "guid", required = true) String guid, HttpServletRequest request) {

        // This is the same self-check as in editUser: the signed-in administrator cannot open
        // their own record through this page.
        if (guid.equals(((SecurityUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal()).getGuid())) {
            log.warn("Attempt to view self profile for guid = " + guid);
            messageInfo.addMessage(request, "error.viewUser.self", "error");
            return new ModelAndView("index");
        }

        try {

            ModelAndView result = new ModelAndView("viewUser");
            result.addObject("user", usersService.getUserByGuid(guid));
            return result;

        } catch (UserNotFoundException exception) {

            log.warn("User was not found in DB.", exception);
            messageInfo.addMessage(request, "error.viewUser.userNotFound", "error");
            return new ModelAndView("index");
        }
    }

    /**
     * Show form for user password change
     */
    @RequestMapping(value = "changeUserPassword.html", method = RequestMethod.GET)
    public ModelAndView changeUserPassword(@RequestParam("guid") String guid, HttpServletRequest request) {

        try {

            // The user is loaded first, so an unknown guid never reaches the form. Instead it
            // renders the viewUser view directly, not as a redirect, with only the guid in the
            // model.
            UiUser user = usersService.getUserByGuid(guid);
            ModelAndView result = new ModelAndView("changeUserPassword");
            result.addObject("passwordChange", new UiPasswordChange());
            result.addObject("user", user);
            return result;

        } catch (UserNotFoundException exception) {

            log.warn("User not found in DB for password change.", exception);
            messageInfo.addMessage(request, "error.changeUserPassword.userNotFound", "error");
            return new ModelAndView("viewUser", "guid", guid);

        }
    }

    /**
     * Change password
     */
    @RequestMapping(value = "changeUserPassword.html", method = RequestMethod.POST)
    public ModelAndView changeUserPassword(@ModelAttribute("passwordChange") UiPasswordChange passwordChange,
                                           BindingResult bindingResult,
                                           @RequestParam("guid") String guid,
                                           RedirectAttributes redirectAttributes, HttpServletRequest request) {

        // The new password is checked against the password rules first, and any error is reported
        // under the newPassword field.
        passwordValidator.validate(passwordChange.getNewPassword(), bindingResult, "newPassword");

        try {

            // On errors the user is reloaded because the form view needs it too. The bound
            // passwordChange and its errors remain in the model.
            if (bindingResult.hasErrors()) {

                UiUser user = usersService.getUserByGuid(guid);
                ModelAndView result = new ModelAndView("changeUserPassword");
                result.addObject("user", user);
                return result;
            }

            // old password is not asked here; placeholder keeps the validator from rejecting it
            passwordChange.setOldPassword("NOT_EMPTY");

            // The second pass uses the shared password-change validator. Its errors also redisplay
            // the form, as the first pass did.
            passwordChangeValidator.validate(passwordChange, bindingResult);

            if (bindingResult.hasErrors()) {

                UiUser user = usersService.getUserByGuid(guid);
                // Only the user is added explicitly here; the bound form and its errors still
                // reach the view through the model.
                return new ModelAndView("changeUserPassword", "user", user);
            }

            // This line is reached only when both validation passes add no errors.
            usersService.changePassword(guid, passwordChange);

            redirectAwareMessageInfo.addMessage(redirectAttributes, "success.changeUserPassword.generic", "info");
            return new ModelAndView("redirect:/viewUser.html", "guid", guid);

        } catch (UserNotFoundException exception) {

            log.warn("User not found in DB for password change.", exception);
            messageInfo.addMessage(request, "error.changeUserPassword.userNotFound", "error");
            // Unlike the GET handler, which falls back to viewUser, a missing user here ends on
            // the index view, and so does any other failure.
            return new ModelAndView("index");

        } catch (Exception e) {

            log.error("Exception during changing password.", e);
            messageInfo.addMessage(request, "error.changeUserPassword.generic", "error");
            return new ModelAndView("index");

        }
    }

    /**
     *  Small trick to avoid F5 POST resend data
     */
    @RequestMapping(value = "searchUsers.html", method = RequestMethod.POST)
    public ModelAndView searchUsers(@ModelAttribute("userSearchCriteria") UiUserSearchCriteria userSearchCriteria,
                                    HttpSession session, HttpServletRequest request) {

        // The list page reads criteria only from the session, so nothing from this form has to
        // travel in the redirect URL.
        ModelAndView result = new ModelAndView("redirect:/listUsers.html");

        // reset paging and sorting to defaults
        userSearchCriteria.setPage(defaultUserSearchCriteria.getPage());
        // A new search therefore starts on the default page with the default page size and sort,
        // whatever the previous list showed.
        userSearchCriteria.setPageSize(defaultUserSearchCriteria.getPageSize());
        userSearchCriteria.setSort(defaultUserSearchCriteria.getSort());
        userSearchCriteria.setSortOrder(defaultUserSearchCriteria.getSortOrder());

        // save search criteria to session
        session.setAttribute(USERS_CONTROLLER_USER_SEARCH_CRITERIA, userSearchCriteria);

        return result;
    }

    /**
     * List all users, restore search criteria from session
     */
    @InjectPagingConfig(pagingConfigId = "usersPageOptions")
    @RequestMapping("listUsers.html")
    public ModelAndView listUsersSort(@RequestParam(value = "sort", required = false) String sortProperty,
                                      @RequestParam(value = "dir", defaultValue = "ASC") String dir,
                                      @RequestParam(value = "page", required = false) Integer page,
                                      @RequestParam(value = "pageSize", required = false) Integer pageSize,
                                      HttpSession session, HttpServletRequest request) {

        ModelAndView result = new ModelAndView("listUsers");
        // Criteria saved by searchUsers or by an earlier listing are reused, so filters, paging
        // and sort persist across requests in the same session.
        UiUserSearchCriteria userSearchCriteria = (UiUserSearchCriteria) session.getAttribute(USERS_CONTROLLER_USER_SEARCH_CRITERIA);
        if (userSearchCriteria == null) {
            // With nothing saved, a fresh copy of the defaults is made, so the changes below never
            // touch the shared default bean.
            userSearchCriteria = mapper.map(defaultUserSearchCriteria, UiUserSearchCriteria.class);
        }
        // sorting
        if (StringUtils.hasText(sortProperty)) {
            // dir is applied only together with a sort property, and a dir sent alone is ignored.
            // For example, sort=login with no dir gives ASC, its default value.
            userSearchCriteria.setSort(sortProperty);
            userSearchCriteria.setSortOrder(dir);
        }
        // paging
        if (page != null) {
            // Page and page size override the saved values only when they are present. Otherwise
            // the previous values are kept.
            userSearchCriteria.setPage(page);
        }

        if (pageSize != null) {
            userSearchCriteria.setPageSize(pageSize);
        }

        // remove self
        String selfGuid = ((SecurityUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal()).getGuid();
        // The first array holds only the signed-in administrator's guid, which implements the
        // remove-self step. The second array is passed empty.
        PagedListHolder usersList = usersService.searchUsers(userSearchCriteria, new String[] { selfGuid }, new String[0]);
        result.addObject("usersList", usersList);
        result.addObject("userSearchCriteria", userSearchCriteria);
        // The criteria are stored back even when unchanged, so a copy made from the defaults
        // becomes the session criteria for later requests.
        session.setAttribute(USERS_CONTROLLER_USER_SEARCH_CRITERIA, userSearchCriteria);
        return result;

    }
}
