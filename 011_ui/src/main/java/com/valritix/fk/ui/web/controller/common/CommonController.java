/*
 * Controller for the portal start page. GET main.html renders the "main" view and, when the news
 * feature is switched on in configuration, first hands the newest news item to the message helper
 * for this request. GET mainUser.html is only an alias that redirects to main.html.
 */
package com.valritix.fk.ui.web.controller.common;

import com.valritix.fk.common.ui.util.MessageInfo;
import com.valritix.fk.dbaccess.model.News;
import com.valritix.fk.quartz.service.ConfigPropertiesService;
import com.valritix.fk.ui.service.NewsService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class CommonController {

    @Autowired
    private MessageInfo messageInfo;

    @Autowired
    private ConfigPropertiesService configPropertiesService;

    @Autowired
    private NewsService newsService;

    @RequestMapping(value = "main.html", method = RequestMethod.GET)
    public ModelAndView main(HttpServletRequest request) {
        //Если разрешена функциональность по вывода сообщений или новостей - отобразить их
        if (Boolean.TRUE.equals(Boolean.valueOf(configPropertiesService.getValue("fk.portal.news.is.enabled")))) {
            News latestNews = newsService.getLatestNews();
            // If no news exists at all, the page still renders, just without a message.
            if (latestNews != null) {
                String messageTitle = latestNews.getName();
                String messageText = latestNews.getNewsText();
                // The item's name becomes the message title and its text the body, tagged with the
                // type "new".
                messageInfo.addNews(request, messageTitle, messageText, "new");
            }
        }
        return new ModelAndView("main");
    }

    @RequestMapping(value = "mainUser.html", method = RequestMethod.GET)
    public ModelAndView mainUser(HttpServletRequest request) {
        // A redirect rather than rendering "main" directly, so that the news handling in main()
        // also runs for this URL.
        return new ModelAndView("redirect:/main.html");    	
    }
}
